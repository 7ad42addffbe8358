package app.renvevex;

import android.view.View;

import app.base.vm.BaseFragment;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

/**
 * Opens RenveVexAct when a chef card is tapped, passing the chef id under extra key "30".
 * Taps on other views in the row do nothing.
 */
public final class ChefCardClickHandler extends di.m_2 implements ci.q_2 {
    public final ChefCompletedFragment fragment;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        Chef chef = (Chef) o1;
        ((Number) o2).intValue();
        c0.p0_2.f(view, "view");
        c0.p0_2.f(chef, "item");
        if (view.getId() == R.id_2.cv_chef) {
            BaseFragment.launchActivityForResult$default(this.fragment, RenveVexAct.class, 0, u1.w_2.c(new sh.l_2[]{new sh.l_2<>("30", chef.getId())}), null, false, 26, null);
        }
        return sh.x_2.a;
    }

    public ChefCardClickHandler(ChefCompletedFragment chefCompletedFragment) {
        super(3);
        this.fragment = chefCompletedFragment;
    }
}
