/*
 * Handles a tap on a chef card. It is called with the tapped view, the Chef item and its position,
 * and opens the chef details screen with the chef's id under the "id" key.
 */
package app.home;

import android.view.View;

import androidx.core.os.BundleKt;

import app.base.vm.BaseFragment;

import com.lorlavex.core.domain.Chef;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChefClickHandler extends Lambda implements Function3 {
    public final ForYouFragment fragment;

    public ChefClickHandler(ForYouFragment forYouFragment) {
        super(3);
        this.fragment = forYouFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object o, Object o1, Object o2) {
        View view2 = (View) o;
        Chef chef2 = (Chef) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(chef2, "item");
        ForYouFragment forYouFragment = this.fragment;
        BaseFragment.launchActivity(forYouFragment, UsersChefDetailsAct.class, BundleKt.bundleOf(new Pair[]{new Pair("id", chef2.getId())}), null, false, 12, null);
        return Unit.INSTANCE;
    }
}
