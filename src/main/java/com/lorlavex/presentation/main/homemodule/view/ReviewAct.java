/*
 * Hosts review and profile screens in container_review and picks the first fragment from intent
 * extras. A "15" extra makes the view model load that review's details and shows
 * ReviewDetailsFrag. A "16" extra shows ProfileFrag when it matches the logged-in user's id, and
 * ProfileEditFrag otherwise. Both checks run, so an intent carrying both extras stacks both
 * fragments. When back is pressed on the last stack entry, the activity restores the own-profile
 * preference, returns the loaded like count as its result and finishes.
 */
package com.lorlavex.presentation.main.homemodule.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag;

import kotlin.jvm.internal.Reflection;

import app.home.AbstractHiltActivity;
import app.home.ReviewDetailsFrag;

import java.util.LinkedHashMap;

import kotlin.Lazy;

import app.profileedit.ProfileEditFrag;

import app.base.vm.BaseAct;
import state.ApiRenderState;

public final class ReviewAct extends AbstractHiltActivity {

    public final Lazy reviewViewModel;
    public final boolean toolbarEnabled;

    @Override
    public ReviewVM getViewModel() {
        // The ReviewVM is created on first access through ViewModelLazy; later calls return the
        // same instance.
        return (ReviewVM) this.reviewViewModel.getValue();
    }

    @Override
    public boolean isLoadingEnabled() {
        // toolbarEnabled is fixed true in the constructor, so loading is always enabled for this
        // activity.
        return this.toolbarEnabled;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        // Only the Loading state shows the overlay; every other state hides it.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void init() {

        String Id;

        Bundle bundle1 = getIntent().getExtras();
        // The id is read only when extras exist; a null bundle or a missing key skips this branch.
        if (bundle1 != null && (Id = bundle1.getString("15")) != null) {
            getViewModel().reviewDetails(Id);
            showFragment(new ReviewDetailsFrag(), true, getIntent().getExtras());
        }

        Bundle bundle2 = getIntent().getExtras();
        String userId;
        if (bundle2 != null && (userId = bundle2.getString("16")) != null) {
            LoginUser user = getPrefs().getLoginUser();

            // areEqual accepts nulls, so a missing login user gives null, which never equals the
            // non-null userId; that case falls through to ProfileEditFrag.
            if (Intrinsics.areEqual(userId, user == null ? null : user.getId())) {
                // setRefreshing(true) marks that the preference must be restored, and setSending
                // saves its old value before it is overwritten with true; onBackPressed writes
                // that saved value back.
                getViewModel().setRefreshing(true);
                getViewModel().setSending(getPrefs().isOwnProfileOpen());
                getPrefs().setOwnProfileOpen(true);
                showFragment(new ProfileFrag(), true, getIntent().getExtras());
            } else {
                showFragment(new ProfileEditFrag(), true, getIntent().getExtras());
            }
        }
    }

    public ReviewAct() {
        super(R.layout.act_review);
        new LinkedHashMap<>();
        DefaultViewModelFactoryProvider factoryPromise = new DefaultViewModelFactoryProvider(this);
        // ViewModelLazy pairs this activity's ViewModelStore with its default factory, so the
        // ReviewVM lives in the activity's store.
        this.reviewViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewVM.class), new ViewModelStoreOwnerProvider(this), factoryPromise, this::getDefaultViewModelCreationExtras);
        this.toolbarEnabled = true;
    }

    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry the activity closes; with more, only the top fragment
        // is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (getViewModel().isRefreshing()) {
                getPrefs().setOwnProfileOpen(getViewModel().isSending());
            }
            Intent intent = getIntent();
            ReviewDetailsResModel reviewDetailsResModel = getViewModel().reviewDetails.getValue();
            // The like count is returned under "33", or null when no review details were loaded.
            intent.putExtra("33", reviewDetailsResModel == null ? null : reviewDetailsResModel.getLikeCount());
            // -1 is the value of Activity.RESULT_OK.
            setResult(-1, intent);
            hideKeyboardAndFinish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /** The review screens' name for showFragment (ReviewDetailsFrag opens the next page with it). */
    public final void replaceFragment(Fragment fragment, boolean addToStack) {
        showFragment(fragment, addToStack, null);
    }

    /**
     * Same as the two-argument form, but passes the given extras through to the new fragment.
     */
    public final void replaceFragment(Fragment fragment, boolean addToStack, Bundle extras) {
        showFragment(fragment, addToStack, extras);
    }

    // Default-argument form of showFragment
    public static void showFragment$default(ReviewAct act, Fragment fragment, boolean addToStack, Bundle extras, int mask) {
        // Mask bit 2 resets addToStack to false and bit 4 resets extras to null; for example, mask
        // 6 adds the fragment without stacking it and without extras.
        act.showFragment(fragment, (mask & 2) != 0 ? false : addToStack, (mask & 4) != 0 ? null : extras);
    }

    public final void showFragment(Fragment fragment, boolean addToStack, Bundle extras) {
        // Every fragment goes into container_review, the one container this activity switches.
        BaseAct.replaceFragment$default(this, fragment, R.id.container_review, addToStack, false, extras, 8, null);
    }

}
