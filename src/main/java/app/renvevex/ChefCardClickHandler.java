/*
 * Row click callback for a chef list in ChefCompletedFragment, invoked with the tapped view, the
 * chef item and the row position.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import android.view.View;

import app.base.vm.BaseFragment;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

/**
 * Opens RenveVexAct when a chef card is tapped, passing the chef id under extra key "30".
 * Taps on other views in the row do nothing.
 */
public final class ChefCardClickHandler extends Lambda implements Function3 {
    /**
     * Fragment used as the launcher, so the activity result comes back to it.
     */
    public final ChefCompletedFragment fragment;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        Chef chef = (Chef) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(chef, "item");
        // The view id test is what limits launches to the chef card itself.
        if (view.getId() == R.id.cv_chef) {
            // The chef id is put in the bundle under "30"; the call goes through the
            // default-argument bridge, so omitted parameters take their defaults.
            BaseFragment.launchActivityForResult$default(this.fragment, RenveVexAct.class, 0, BundleKt.bundleOf(new Pair[]{new Pair<>("30", chef.getId())}), null, false, 26, null);
        }
        return Unit.INSTANCE;
    }

    public ChefCardClickHandler(ChefCompletedFragment chefCompletedFragment) {
        super(3);
        this.fragment = chefCompletedFragment;
    }
}
