/*
 * A RecyclerView adapter that binds each item of its items list to binding variable 0 and gives
 * variable 9 a click listener that only reads the row's position. Each row is inflated through
 * DataBindingUtil and kept in an ItemViewHolder. ListDiffCallback holds an old and a new list for
 * DiffUtil and reports their sizes from those lists.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DiffBindingAdapter<T> extends RecyclerView.Adapter {
    /**
     * The list read by getItemCount and by bind; it must be set before the RecyclerView asks for
     * its item count.
     */
    public List<T> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is looked up by the holder's current adapter position rather than the position
        // argument.
        holder.binding.setVariable(0, items.get(holder.getAdapterPosition()));
        // The listener only reads the position at click time; nothing else happens on click.
        holder.binding.setVariable(9, (View.OnClickListener) v -> holder.getAdapterPosition());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 0, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class ListDiffCallback extends DiffUtil.Callback {
        public final List<T> oldItems;
        public final List<T> newItems;

        /**
         * Only oldList is null-checked. Both casts keep the given list references rather than
         * copying them, so later changes to those lists change the sizes reported here.
         */
        public ListDiffCallback(List<? extends T> oldList, List<? extends T> newList) {
            super();
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            oldItems = (List<T>) oldList;
            newItems = (List<T>) newList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Objects.requireNonNull(DiffBindingAdapter.this);
            throw null;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Objects.requireNonNull(DiffBindingAdapter.this);
            throw null;
        }

        @Override
        public int getNewListSize() {
            // DiffUtil uses these two sizes as the index ranges it passes to the comparison
            // methods.
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }
    }
}
