/*
 * A RecyclerView adapter that inflates a data-binding layout for each row, fills the binding's
 * variables from the row item, and reports clicks and binds back through Kotlin function fields.
 * getItemViewType picks each row's view type. onCreateViewHolder turns that type into a layout
 * through layoutProvider, or falls back to layoutId. onBindViewHolder sets the item, any extra
 * variables from bindingsProvider and a click listener, then runs onItemBound and flushes pending
 * bindings. The providers and callbacks are public fields read on every call, so reassigning one
 * changes how later rows are created or bound.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class BindingListAdapter<T> extends RecyclerView.Adapter {
    /**
     * Layout resource inflated for every row while layoutProvider is null.
     */
    public int layoutId;
    public List<T> items;
    /**
     * Maps a view type to a layout resource; when set, it wins over layoutId.
     */
    public Function1<? super Integer, Integer> layoutProvider;
    /**
     * When set, its result for the bind position replaces viewType as the variable id that
     * receives the item.
     */
    public Function1<? super Integer, Integer> positionLayoutProvider;
    /**
     * Maps (position, item) to a view type; when null, every row gets type 0.
     */
    public Function2<? super Integer, ? super T, Integer> viewTypeProvider;
    /**
     * Binding variable id that receives the row item; -1 means the item is not set on any
     * variable.
     */
    public int viewType;
    /**
     * Returns extra (variable id, value) pairs to set on each row's binding after the item.
     */
    public Function2<? super T, ? super Integer, ? extends List<? extends Pair<Integer, ? extends Object>>> bindingsProvider;
    public Function3<? super View, ? super T, ? super Integer, Unit> onItemClick;
    public Function3<? super View, ? super T, ? super Integer, Unit> onItemBound;

    /**
     * positionLayoutProvider is never taken from the arguments and always starts null. For
     * example, mask 476 (0x1DC) has bits 1 and 0x20 clear, so layoutId and viewType keep the
     * passed values, while layoutProvider, viewTypeProvider, bindingsProvider and both callbacks
     * become null.
     */
    public BindingListAdapter(int layoutId, List items, Function1 layoutProvider, Function1 positionLayoutProvider, Function2 viewTypeProvider, int viewType, Function2 bindingsProvider, Function3 onItemClick, Function3 onItemBound, int mask) {
        super();
        Intrinsics.checkNotNullParameter(items, "list");
        // Each set bit in mask replaces the matching argument with its default.
        int resolvedLayoutId = (mask & 1) != 0 ? 0 : layoutId;
        Function1 resolvedLayoutProvider = (mask & 4) != 0 ? null : layoutProvider;
        Function2 resolvedViewTypeProvider = (mask & 0x10) != 0 ? null : viewTypeProvider;
        int resolvedViewType = (mask & 0x20) != 0 ? -1 : viewType;
        Function2 resolvedBindingsProvider = (mask & 0x40) != 0 ? null : bindingsProvider;
        Function3 resolvedOnItemClick = (mask & 0x80) != 0 ? null : onItemClick;
        Function3 resolvedOnItemBound = (mask & 0x100) != 0 ? null : onItemBound;
        this.layoutId = resolvedLayoutId;
        this.items = items;
        this.layoutProvider = resolvedLayoutProvider;
        this.positionLayoutProvider = null;
        this.viewTypeProvider = resolvedViewTypeProvider;
        this.viewType = resolvedViewType;
        this.bindingsProvider = resolvedBindingsProvider;
        this.onItemClick = resolvedOnItemClick;
        this.onItemBound = resolvedOnItemBound;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item goes to the viewType variable id, or to the id that positionLayoutProvider
        // returns for this position when it is set.
        int type = this.viewType;
        if (type != -1) {
            ViewDataBinding binding = holder.binding;
            Function1 positionProvider = this.positionLayoutProvider;
            if (positionProvider != null) {
                Intrinsics.checkNotNull(positionProvider);
                type = ((Number) positionProvider.invoke(position)).intValue();
            }
            // The item is looked up by the holder's current adapter position, not by the position
            // argument.
            binding.setVariable(type, items.get(holder.getAdapterPosition()));
        }
        Function2 bindings = this.bindingsProvider;
        if (bindings != null) {
            // Each pair's first value is a variable id and its second the value. A later pair with
            // the same id overwrites an earlier one.
            for (Pair pair : (List<Pair>) bindings.invoke(items.get(holder.getAdapterPosition()), holder.getAdapterPosition())) {
                holder.binding.setVariable(((Number) pair.getFirst()).intValue(), pair.getSecond());
            }
        }
        // The listener reads the holder's position and the onItemClick field at click time, so it
        // reports the row's current index after moves. A negative position, such as a row already
        // removed, or a null onItemClick means the click is ignored.
        holder.binding.setVariable(9, (View.OnClickListener) v -> { if (holder.getAdapterPosition() >= 0 && onItemClick != null) { onItemClick.invoke(v, items.get(holder.getAdapterPosition()), holder.getAdapterPosition()); } });
        Function3 onItemBound = this.onItemBound;
        if (onItemBound != null) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            // Unlike the lookups above, this uses the position argument passed to this call.
            onItemBound.invoke(itemView, items.get(position), position);
        }
        // Applies the new values right away, so the row shows them before it is laid out instead
        // of on a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Function1 provider = this.layoutProvider;
        int layoutRes;
        if (provider == null) {
            layoutRes = layoutId;
        } else {
            Intrinsics.checkNotNull(provider);
            layoutRes = ((Number) provider.invoke(viewType)).intValue();
        }
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new BindingViewHolder(binding);
    }

    /** The row list (the items field), for Java callers. */
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Without a provider every row shares type 0, so onCreateViewHolder gives every row the
        // same layout.
        Function2 provider = this.viewTypeProvider;
        int type;
        if (provider != null) {
            Intrinsics.checkNotNull(provider);
            type = ((Number) provider.invoke(position, items.get(position))).intValue();
        } else {
            type = 0;
        }
        return type;
    }

    /**
     * Keeps the binding so that bind can set variables without looking views up again.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
