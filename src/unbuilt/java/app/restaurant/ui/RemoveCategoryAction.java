package app.restaurant.ui;

import app.ui.recycler.RecyclerViewUtil;
import com.lorlavex.core.domain.CategoryModel;
import java.util.List;

public final class RemoveCategoryAction extends di.m_2 implements ci.a_2 {

    public final MenuExtraIngredientsFragment parent;
    public final CategoryModel category;

    public RemoveCategoryAction(MenuExtraIngredientsFragment parent, CategoryModel category) {
        super(0);
        this.parent = parent;
        this.category = category;
    }

    @Override
    public Object invoke() {
        // Categories must already hold a list. It is changed in place and no new value is posted,
        // so only the refresh below redraws.
        Object value = this.parent.getViewModel().categories.getValue();
        c0.p0_2.d(value);
        ((List) value).remove(this.category);

        RecyclerViewUtil recyclerViewUtil = this.parent.recyclerViewUtil;
        // Throws if the parent's rvUtil was never initialised.
        if (recyclerViewUtil == null) {
            c0.p0_2.p("rvUtil");
            throw null;
        }
        recyclerViewUtil.refresh();

        return sh.x_2.a;
    }
}
