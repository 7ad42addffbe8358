package app.order.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageListBinding;

import c0.p0_2;

import ci.q_2;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import di.m_2;
import di.z_2;

/**
 * Handles clicks in the dialog's category list by toggling the clicked category's expanded flag.
 */
public final class CategoryExpandToggleBinder extends m_2 implements q_2 {
    public final z_2<ImageListBinding> dialog;

    public CategoryExpandToggleBinder(z_2<ImageListBinding> dialog) {
        super(3);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        CategoryModel categoryModel = (CategoryModel) o1;
        ((Number) o2).intValue();
        p0_2.f(view, "view");
        // Only the title area toggles. Clicks on other views change nothing.
        if (view.getId() == R.id.llTitle) {
            if (categoryModel != null) {
                categoryModel.setExpanded(!categoryModel.isExpanded());
            }
            // The whole list refreshes after the toggle, even when the category is null.
            RecyclerView.Adapter adapter = this.dialog.c.list.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return sh.x_2.a;
    }
}
