/*
 * Chooses the first fragment from the launching intent's extras and places it in R.id.container.
 * The static replaceFragment helpers and getReplaceGenericFragment let hosted fragments bring in
 * later screens. All of them go through replaceFragment$default, whose mask decides which of the
 * two flags is forced to false before BaseAct.addFragment$default is called.
 */
package com.lorlavex.presentation.main.ordermodule.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import app.order.detail.HiltBaseActivity;
import app.order.detail.ManageOrderMainFragment;
import app.order.detail.OrderDetailFragment;
import app.order.detail.OrderProgressFrag;

import state.ApiRenderState;

import com.lorlavex.R;

import java.util.LinkedHashMap;

import kotlin.Pair;

import androidx.core.os.BundleKt;

/**
 * Host activity for the order screens.
 *
 * Without an order id the main order fragment is shown; otherwise
 * showStatus selects the progress screen or the detail screen.
 */
public final class ManageOrderAct extends HiltBaseActivity {

    public ManageOrderAct() {
        super(R.layout.act_manage_order);
        new LinkedHashMap<>();
    }

    // Bits 2 and 4 of the mask fall back to false for the two flags.
    public static void replaceFragment$default(ManageOrderAct manageOrderAct, Fragment fragment, boolean addToBackStack, boolean animate, int defaultMask) {
        // Trace: mask 6 (2 plus 4) forces both flags false, mask 4 forces only animate false, and
        // mask 0 keeps both flags as passed.
        boolean addToBackStackValue = (defaultMask & 2) != 0 ? false : addToBackStack;
        boolean animateValue = (defaultMask & 4) != 0 ? false : animate;
        // Mask 48 marks the last two arguments, so under Kotlin's default-argument convention
        // addFragment uses its own defaults for them, not the false and null written here.
        BaseAct.addFragment$default(manageOrderAct, fragment, R.id.container, addToBackStackValue, animateValue, false, null, 48, null);
    }

    /** The names the order fragments show their next screen by (mask as in replaceFragment$default). */
    public static void replaceFragment(ManageOrderAct manageOrderAct, Fragment fragment, boolean addToBackStack, boolean animate, int defaultMask) {
        replaceFragment$default(manageOrderAct, fragment, addToBackStack, animate, defaultMask);
    }

    /**
     * Passes mask 0, so both flags are used exactly as the caller gives them.
     */
    public static void replaceFragment(ManageOrderAct manageOrderAct, Fragment fragment, boolean addToBackStack, boolean animate) {
        replaceFragment$default(manageOrderAct, fragment, addToBackStack, animate, 0);
    }

    /**
     * Mask 4 turns animation off and keeps the caller's back-stack choice.
     */
    public final void getReplaceGenericFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment$default(this, fragment, addToBackStack, false, 4);
    }

    @Override
    public void init() {
        Bundle extras = getIntent().getExtras();
        String orderId;
        // The order id under "15" picks the branch. A missing bundle and a missing key both leave
        // it null and lead to the main fragment.
        if (extras == null) {
            orderId = null;
        } else {
            orderId = extras.getString("15");
        }
        if (orderId == null) {
            Fragment fragment;
            Bundle arguments;
            // ORDER_TO_CONFIRM takes priority over "38". When it is set, only it is forwarded, and
            // always as true. Otherwise "38" is forwarded, defaulting to false when absent.
            if (!getIntent().getBooleanExtra("ORDER_TO_CONFIRM", false)) {
                fragment = new ManageOrderMainFragment();
                Intent intent = getIntent();
                Boolean value = intent != null ? Boolean.valueOf(intent.getBooleanExtra("38", false)) : null;
                arguments = BundleKt.bundleOf(new Pair("38", value));
            } else {
                fragment = new ManageOrderMainFragment();
                Intent intent = getIntent();
                Boolean value = intent != null ? Boolean.valueOf(intent.getBooleanExtra("ORDER_TO_CONFIRM", false)) : null;
                arguments = BundleKt.bundleOf(new Pair("ORDER_TO_CONFIRM", value));
            }
            fragment.setArguments(arguments);
            // The first screen is neither added to the back stack nor animated (mask 6).
            replaceFragment$default(this, fragment, false, false, 6);
        } else {
            Bundle statusExtras = getIntent().getExtras();
            Fragment fragment;
            // With no extras, or with showStatus absent or false, the detail screen is chosen.
            if (statusExtras == null ? false : statusExtras.getBoolean("showStatus")) {
                fragment = new OrderProgressFrag();
                Bundle orderExtras = getIntent().getExtras();
                if (orderExtras != null) {
                    // The progress screen gets the fixed value "user" under "11". Missing strings
                    // are forwarded as null, a missing totalPreparationTime as 0.0 and a missing
                    // completeOrder as false.
                    Bundle arguments = BundleKt.bundleOf(new Pair("15", orderId), new Pair("11", "user"), new Pair("name", orderExtras.getString("name")), new Pair("image", orderExtras.getString("image")), new Pair("confirmationDate", orderExtras.getString("confirmationDate")), new Pair("qrCode", orderExtras.getString("qrCode")), new Pair("totalPreparationTime", Double.valueOf(orderExtras.getDouble("totalPreparationTime"))), new Pair("paymentId", orderExtras.getString("paymentId")), new Pair("latitude", orderExtras.getString("latitude")), new Pair("longitude", orderExtras.getString("longitude")), new Pair("completeOrder", Boolean.valueOf(orderExtras.getBoolean("completeOrder"))));
                    fragment.setArguments(arguments);
                }
            } else {
                fragment = new OrderDetailFragment();
                Bundle orderExtras = getIntent().getExtras();
                if (orderExtras != null) {
                    // The detail screen instead forwards "11" from the intent. It also gets
                    // dishType, lat, lng, date, address and notes, which the progress screen does
                    // not receive. Missing keys default the same way as in the progress branch.
                    Bundle arguments = BundleKt.bundleOf(new Pair("15", orderId), new Pair("11", orderExtras.getString("11")), new Pair("qrCode", orderExtras.getString("qrCode")), new Pair("totalPreparationTime", Double.valueOf(orderExtras.getDouble("totalPreparationTime"))), new Pair("latitude", orderExtras.getString("latitude")), new Pair("longitude", orderExtras.getString("longitude")), new Pair("dishType", orderExtras.getString("dishType")), new Pair("lat", orderExtras.getString("lat")), new Pair("lng", orderExtras.getString("lng")), new Pair("date", orderExtras.getString("date")), new Pair("address", orderExtras.getString("address")), new Pair("notes", orderExtras.getString("notes")), new Pair("completeOrder", Boolean.valueOf(orderExtras.getBoolean("completeOrder"))));
                    fragment.setArguments(arguments);
                }
            }
            replaceFragment$default(this, fragment, false, false, 6);
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
    }
}
