/*
 * Handles clicks inside a category row: a click on the title view flips the row's CategoryModel
 * expanded flag, then rebinds every row of the binding's list so the new state shows. The binding
 * is read from the ObjectRef when a click arrives, so it may be assigned after this handler is
 * built.
 */
package app.order.detail;


import kotlin.Unit;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CategoryExpandToggleBinder extends Lambda implements Function3 {
    public final ObjectRef<ImageListBinding> dialog;

    public CategoryExpandToggleBinder(ObjectRef<ImageListBinding> dialog) {
        super(3);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        CategoryModel categoryModel = (CategoryModel) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.llTitle) {
            if (categoryModel != null) {
                categoryModel.setExpanded(!categoryModel.isExpanded());
            }
            // This refresh runs even when the model is null, and dialog.element must be set by
            // then or this line throws.
            RecyclerView.Adapter adapter = this.dialog.element.list.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
