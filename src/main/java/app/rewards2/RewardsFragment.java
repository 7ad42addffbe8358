/*
 * Screen for the user's rewards. It shows the current badge, lets the user open a sheet of all
 * badges, and links to a how-it-works activity. Rewards are fetched through RewardsVM.myRewards,
 * either when the view is ready and nothing is cached, or after a badge dialog closes. Each
 * Success state checks the first filtered badge. If its status is "completed", the badge bounces,
 * and tapping it opens a BadgeDialog with that badge's details.
 */
package app.rewards2;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.RewardsBinding;
import app.profileedit.BadgeSheet;
import app.rewards.MyRewardsLambdaKt;

import com.lorlavex.R;
import com.lorlavex.core.domain.Badges;
import com.lorlavex.core.domain.MyRewardsModel;
import com.lorlavex.core.domain.UserBadge;
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM;
import com.lorlavex.presentation.main.rewardsmodule.view.howitworks.HowItWorksAct;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RewardsFragment extends BaseFragment<RewardsBinding, RewardsVM> {

    /**
     * Returned by hasLoadingState, so this fragment always reports that it has a loading state.
     */
    public final boolean sharedViewModel = true;

    /**
     * Built lazily from RewardsStoreProvider and RewardsFactoryProvider, so the store and factory
     * lookups wait until getViewModel is first called.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RewardsVM.class),
            new RewardsStoreProvider(this), this::getDefaultViewModelCreationExtras, new RewardsFactoryProvider(
                    this));

    @Override
    public boolean hasLoadingState() {
        return this.sharedViewModel;
    }

    @Override
    public RewardsVM getViewModel() {
        return (RewardsVM) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewReady() {
        // If rewards are already cached in the view model, the fragment only sets the binding's
        // loading flag and skips a network fetch. Otherwise it calls loadRewards.
        if (getViewModel().myRewards.getValue() != null)
            ((RewardsBinding) getBinding()).setLoading(true);
        else loadRewards();
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                ((RewardsBinding) getBinding()).setLoading(true);
                // Reads the view model's current rewards instead of the state's payload. Any null
                // along the chain from the data through the filter to the first badge skips the
                // animation.
                MyRewardsModel data = (MyRewardsModel) getViewModel().myRewards.getValue();
                if (data != null) {
                    List<UserBadge> badgeFilter = data.getBadgeFilter();
                    if (badgeFilter != null) {
                        UserBadge userBadge = (UserBadge) CollectionsKt.firstOrNull(badgeFilter);
                        if (userBadge != null) {
                            // Only a first badge whose status is exactly "completed" bounces. Any
                            // other status, or an empty filter, leaves the badge still.
                            if (Intrinsics.areEqual(userBadge.getStatus(), "completed")) {
                                ((RewardsBinding) getBinding()).currentBadge.startAnimation(
                                        (Animation) this.bounceAnimationLazy.getValue());
                            }
                        }
                    }
                }
            }

            hideLoading();
        }

    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (Intrinsics.areEqual(view, ((RewardsBinding) getBinding()).currentBadge)) {
            MyRewardsModel data = (MyRewardsModel) getViewModel().myRewards.getValue();
            UserBadge userBadge = null;
            if (data != null) {
                List<UserBadge> badgeFilter = data.getBadgeFilter();
                if (badgeFilter != null && !badgeFilter.isEmpty()) {
                    // Only the first filtered badge is considered, which matches the one that
                    // handleState animates.
                    userBadge = (UserBadge) badgeFilter.get(0);
                }
            }
            if (userBadge != null) {
                if (Intrinsics.areEqual(userBadge.getStatus(), "completed")) {
                    Badges badge = userBadge.getBadges();
                    String badgeId = userBadge.getId();
                    // Closing the dialog stops the badge animation and reloads rewards through
                    // RewardsDismissListener.
                    BadgeDialog alertDialog = new BadgeDialog(new RewardsDismissListener(this));
                    Pair[] pairs = new Pair[]{new Pair("badgeId", badgeId), new Pair("image", badge.getImage()),
                        new Pair("name", badge.getName())};
                    Bundle arguments = BundleKt.bundleOf(pairs);
                    alertDialog.setArguments(arguments);
                    // Shown on the child fragment manager with an empty tag, so it is tied to this
                    // fragment's lifecycle.
                    alertDialog.show(this.getChildFragmentManager(), "");
                }
            }
        } else {
            if (Intrinsics.areEqual(view, ((RewardsBinding) getBinding()).allBadges)) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                BadgeSheet badgeSheet = new BadgeSheet(context);
                MyRewardsModel data = (MyRewardsModel) getViewModel().myRewards.getValue();
                if (data != null) {
                    List<UserBadge> badge = data.getUserBadges();
                    if (badge != null) {
                        // The badge list is bound only when present. The sheet below is shown even
                        // when there is no data.
                        badgeSheet.bindBadges(badge);
                    }
                }
                badgeSheet.showSheet();
            } else {
                if (Intrinsics.areEqual(view, ((RewardsBinding) getBinding()).howItWorks)) {
                    BaseFragment.launchActivity$default(this, HowItWorksAct.class,
                            null, null, false, 14, null);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache3.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache3.clear();
    }

    /**
     * Starts MyRewardsLambda in the view model's scope. Any exception thrown while starting it is
     * logged, not passed on.
     */
    public final void loadRewards() {
        try {
            RewardsVM viewModel = getViewModel();
            BaseViewModel.asyncScoped(viewModel,
                    null, (scope, c) -> MyRewardsLambdaKt.MyRewardsLambda(viewModel, (Continuation) c), 1, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RewardsFragment() {
        // Inflates frag_rewards_my_rewards through BaseFragment.
        super(R.layout.frag_rewards_my_rewards);
    }

    /**
     * Loaded once on first use with requireContext, so it must first be read while the fragment is
     * attached.
     */
    public final Lazy bounceAnimationLazy = LazyKt.lazy(
            new RewardsFragment.BounceAnimation());

    private final class BounceAnimation extends Lambda implements Function0 {
        BounceAnimation() {
            super(0);
        }

        public final Animation invoke() {
            return AnimationUtils.loadAnimation(RewardsFragment.this.requireContext(), R.anim.bounce_animation);
        }
    }

    public static final int INITIAL_INDEX = 0;
    /**
     * Cleared both in onDestroyView and by clearViewCache, so cached views never outlive the view.
     */
    public Map<Integer, View> viewCache3 = new LinkedHashMap<>();

}
