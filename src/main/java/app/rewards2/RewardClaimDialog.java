/*
 * Dialog that plays a video, shows a reward message and point count taken from its arguments, and
 * lets the user share the reward or claim it. Button clicks start suspend work on a RewardsVM.
 * That work reports back through handleState. A "redeem" success closes the dialog and notifies
 * the optional listener. Any other string success becomes a plain-text share intent. The type,
 * message and point arguments are each read once, lazily, the first time they are used.
 */
package app.rewards2;

import android.content.Intent;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import state.ApiRenderState;
import app.base.vm.BaseViewModel;
import app.databinding.VideoProgressBinding;
import app.rewards.InviteLambdaKt;
import app.rewards.RedeemRewardLambdaKt;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RewardClaimDialog extends HiltBindingDialog {

    /**
     * Returns the cancelable field, which is always true.
     */
    public boolean hasLoadingState() {
        return this.cancelable;
    }

    public RewardsVM getViewModel() {
        return (RewardsVM) this.viewModelLazy.getValue();
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Unboxes the lazily read "point" argument. If there are no arguments, the result is 0.
     */
    public final int getPoints() {
        return ((Number) this.pointsLazy.getValue()).intValue();
    }

    public void onViewReady() {
        // The URI is built from this app's package name plus a fixed raw resource id, so the video
        // must be bundled with the app.
        String path = "android.resource://" + this.requireContext().getPackageName() + "/2131886081";
        VideoView videoView = ((VideoProgressBinding) this.getBinding()).videoView;

        videoView.setVideoURI(Uri.parse(path));
        videoView.setOnPreparedListener(new VideoPreparedListener(videoView, 1));
        ((VideoProgressBinding) this.getBinding()).setTitle((String) this.messageLazy.getValue());
        ((VideoProgressBinding) this.getBinding()).setCount(this.getPoints());
    }

    /**
     * Loading shows the spinner. Every other state hides it, including errors and successes whose
     * data is not a String.
     */
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                if (((ApiRenderState.Success) apiRenderState).data instanceof String) {
                    // The literal result "redeem" means the claim succeeded. The listener is
                    // notified only after dismiss, and only when one was supplied.
                    if (Intrinsics.areEqual(((ApiRenderState.Success) apiRenderState).data, "redeem")) {
                        this.dismiss();
                        if (this.dismissListener != null) {
                            this.dismissListener.onDismiss();
                        }
                    } else {
                        // Any other string is treated as the share link with all double quotes
                        // removed. For example, the text "abc" in quotes becomes abc.
                        String shareUrl = StringsKt.replace((String) ((ApiRenderState.Success) apiRenderState).data, "\"", "", false);

                        try {
                            LoginUser user = this.getPrefs().getLoginUser();
                            // Joins the first and last name with a space. If there is no logged-in
                            // user, string concatenation gives the text null null.
                            String string = (user == null ? null : user.getFirstName()) + ' ' + (user != null ? user.getLastName() : null);
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.TEXT",
                                    string + " has been completed the " + ((String) this.messageLazy.getValue()) + " in Zenlo. He did awesome job & get " + this.getPoints() + " DCX coin.\n" + shareUrl);
                            this.requireActivity().startActivity(shareIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            hideLoading();
        }
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (Intrinsics.areEqual(view, ((VideoProgressBinding) this.getBinding()).shareButton)) {
            RewardsVM viewModel = this.getViewModel();
            // The share button runs InviteLambda on the view model. Its result comes back through
            // handleState as the link to share.
            BaseViewModel.asyncScoped(viewModel,
                    null, (scope, c) -> InviteLambdaKt.InviteLambda(viewModel, (Continuation) c), 1, null);
        } else {
            if (Intrinsics.areEqual(view, ((VideoProgressBinding) this.getBinding()).claimButton)) {
                RewardsVM viewModel = this.getViewModel();
                // The type and points are captured as locals before the lambda is created, so the
                // redeem call uses the values current at the time of the click.
                String type = (String) this.typeLazy.getValue();
                int points = this.getPoints();
                BaseViewModel.asyncScoped(viewModel,
                        null, (scope, c) -> RedeemRewardLambdaKt.RedeemRewardLambda(viewModel, points, type, (Continuation) c), 1, null);
            }
        }

    }

    /**
     * Resolved on first getViewModel, using the store from ClaimStoreProvider and the factory from
     * ClaimFactoryProvider.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RewardsVM.class),
            new ClaimStoreProvider(this),
            this::getDefaultViewModelCreationExtras, new ClaimFactoryProvider(this));
    public final RewardDialogListener dismissListener;
    public final int layoutId = R.layout.dialog_reward_claim;
    public final boolean cancelable = true;

    public RewardClaimDialog(RewardDialogListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * A dialog created with this constructor, including one the framework recreates with it, has
     * no listener, so a redeem only dismisses it.
     */
    public RewardClaimDialog() {
        this.dismissListener = null;
    }

    public final Lazy typeLazy = LazyKt.lazy(
            new RewardClaimDialog.TypeArgument());

    /**
     * Reads the "type" argument. It gives an empty string when there is no bundle or no value, so
     * the redeem call never receives null.
     */
    private final class TypeArgument extends Lambda implements Function0 {

        public final String invoke() {
            Bundle arguments = RewardClaimDialog.this.getArguments();
            String value;
            if (arguments == null) {
                value = null;
            } else {
                value = arguments.getString("type");
            }

            return value == null ? "" : value;
        }

        TypeArgument() {
            super(0);
        }
    }

    public final Lazy messageLazy = LazyKt.lazy(
            new RewardClaimDialog.MessageArgument());

    /**
     * Reads the "message" argument. It falls back to an empty string so the title and share text
     * never contain null.
     */
    private final class MessageArgument extends Lambda implements Function0 {

        public final String invoke() {
            Bundle arguments = RewardClaimDialog.this.getArguments();
            String value;
            if (arguments == null) {
                value = null;
            } else {
                value = arguments.getString("message");
            }

            return value == null ? "" : value;
        }

        MessageArgument() {
            super(0);
        }
    }

    public final Lazy pointsLazy = LazyKt.lazy(
            new RewardClaimDialog.PointsArgument());

    private final class PointsArgument extends Lambda implements Function0 {

        public final Object invoke() {
            Bundle arguments = RewardClaimDialog.this.getArguments();
            // Bundle.getInt already returns 0 for a missing key, so both a missing bundle and a
            // missing key give 0 points.
            return arguments == null ? 0 : arguments.getInt("point");
        }

        PointsArgument() {
            super(0);
        }
    }

    public void onDestroy() {
        try {
            // Stops the video before the base class tears down. Any failure here, such as the
            // binding being unavailable, is logged and ignored so destruction can go on.
            if (((VideoProgressBinding) this.getBinding()).videoView.isPlaying()) {
                ((VideoProgressBinding) this.getBinding()).videoView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views along with the view, so they are not held past its lifetime.
        this.viewCache4.clear();
    }

    public void clearViewCache() {
        this.viewCache4.clear();
    }

    public static final int DEFAULT_INDEX = 0;
    public Map<Integer, View> viewCache4 = new LinkedHashMap<>();

    public interface RewardDialogListener {

        void onDismiss();
    }
}
