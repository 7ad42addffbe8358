/*
 * Action that removes one category from the view model's category list and then refreshes the
 * fragment's recycler helper so the list on screen matches.
 */
package app.restaurant.ui;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ui.recycler.RecyclerViewUtil;
import com.lorlavex.core.domain.CategoryModel;
import java.util.List;

public final class RemoveCategoryAction extends Lambda implements Function0 {

    public final MenuExtraIngredientsFragment parent;
    public final CategoryModel category;

    public RemoveCategoryAction(MenuExtraIngredientsFragment parent, CategoryModel category) {
        super(0);
        this.parent = parent;
        this.category = category;
    }

    @Override
    public Object invoke() {
        Object value = this.parent.getViewModel().categories.getValue();
        // Requires the categories value to be non-null; List.remove drops the first equal element
        // and does nothing if the category is absent.
        Intrinsics.checkNotNull(value);
        ((List) value).remove(this.category);

        // The list is edited in place rather than given a new value, so this refresh is what
        // redraws it; it throws if rvUtil has not been set up yet.
        RecyclerViewUtil recyclerViewUtil = this.parent.recyclerViewUtil;
        if (recyclerViewUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
            throw null;
        }
        recyclerViewUtil.refresh();

        return Unit.INSTANCE;
    }
}
