/*
 * Row click callback for the customize sheet's category list. A tap on a category's title row
 * flips that category's expanded flag and redraws the whole list through the sheet's rvUtil.
 */
package app.menu.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import ui.recycler.RecyclerViewUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryExpandClickLambda
        extends Lambda implements Function3 {
    public final CustomizeItemSheet fragment;

    public CategoryExpandClickLambda(CustomizeItemSheet fragmentRef) {
        super(3);
        this.fragment = fragmentRef;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        View view = (View) o;
        CategoryModel menu = (CategoryModel) o2;
        int i = ((Number) o3).intValue();

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(menu, "item");
        // Only llTitle clicks act. Other views and the position argument are ignored, and Unit is
        // still returned.
        if (view.getId() == R.id.llTitle) {
            menu.setExpanded(!menu.isExpanded());

            RecyclerViewUtil rvUtil = fragment.rvUtil;
            if (rvUtil != null) {
                rvUtil.refresh();
            } else {
                // This helper throws for an unset rvUtil, so the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
