/*
 * Shows how far an order's preparation has got and lets the user open its QR code or the
 * restaurant redirection screen. onViewReady reads order details from the arguments, adds the
 * preparation time to the confirmation time and starts an OrderCountdownTimer for the time left,
 * whose ticks and finish call setOrderState. setOrderState turns a state name into a label and a
 * number of lit step images. The timer is replaced on each view setup and cancelled in onDestroy.
 */
package app.order.detail;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;

import androidx.core.os.BundleKt;

import com.lorlavex.R;
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct;

import app.databinding.FragOrderProgressBinding;

import app.bindingadapters.ImageBindingAdapter;
import app.bindingadapters.MiscUtilKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import state.ApiRenderState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class OrderProgressFrag
        extends BaseFragment<FragOrderProgressBinding, BaseViewModel> {

    public static final int INITIAL_STATE;

    /**
     * Held so a rerun of onViewReady can cancel the previous timer instead of leaving two timers
     * driving the same views.
     */
    public CountDownTimer countdownTimer;
    /**
     * Preparation time in minutes, possibly fractional; OrderCountdownTimer divides by it to get
     * the percentage done, and Bundle.getDouble gives 0.0 when the key is absent.
     */
    public double preparationMinutes;
    public Map<Integer, View> viewCache24 = new LinkedHashMap<>();
    /**
     * Confirmation time text in dd-MM-yyyy HH:mm:ss form; an absent argument is stored as an empty
     * string.
     */
    public String confirmationDate = "";

    static {
        INITIAL_STATE = 0;
    }

    public OrderProgressFrag() {
        super(R.layout.frag_order_progress);
    }

    @Override
    public void onViewReady() {
        Bundle args = getArguments();
        // With no arguments nothing is bound and no timer starts.
        if (args != null) {
            // selected is true only when argument "11" equals "restaurant"; a missing value gives
            // false.
            getBinding().setSelected(
                    Intrinsics.areEqual(
                            args.getString("11"), "restaurant"));

            getBinding().setTitle(args.getString("name"));
            getBinding().setSubtitle(args.getString("image"));

            String confDate = args.getString("confirmationDate");
            if (confDate == null) {
                confDate = "";
            }
            confirmationDate = confDate;

            preparationMinutes = args.getDouble("totalPreparationTime");

            // A completed order shows all four steps and skips the timer entirely.
            if (args.getBoolean("completeOrder")) {
                setOrderState("ready");
                return;
            }

            // The pattern reads hours with HH, a 24-hour field.
            Date confirmed = MiscUtilKt.parseDefault(
                    confirmationDate,
                    "dd-MM-yyyy HH:mm:ss",
                    false, 2);

            // When parseDefault returns null the countdown starts from now and runs the full
            // preparation time.
            if (confirmed == null) {
                confirmed = new Date();
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(confirmed);
            // Adding seconds keeps fractional minutes: 12.5 adds 750 seconds, matching the timer's
            // 12.5 minutes.
            calendar.add(Calendar.SECOND,
                    (int) Math.round(preparationMinutes * 60));

            long now = Calendar.getInstance().getTime().getTime();
            // Milliseconds left until the order should be ready; for example, confirmed at
            // 10:00:00 with 12.5 minutes gives an end of 10:12:30, and at 10:05:00 diff is 450000,
            // a 7:30 countdown.
            long diff = calendar.getTime().getTime() - now;

            SimpleDateFormat timeFormat = new SimpleDateFormat(
                    "mm:ss", Locale.getDefault());

            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // A diff of zero or less, meaning the end time has passed, makes CountDownTimer call
            // onFinish at once, so the state goes straight to ready.
            countdownTimer = new OrderCountdownTimer(
                    diff, this, timeFormat);
            countdownTimer.start();
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(view, "v");

        // Tapping ivAvatar performs a back press through the host activity.
        if (Intrinsics.areEqual(
                view,
                getBinding().ivAvatar)) {
            requireActivity().onBackPressed();
            return;
        }

        Bundle extras;
        Fragment target;

        // Opens OrderQrCodeFragment with the qrCode and image arguments; absent arguments become
        // null values in the new bundle.
        if (Intrinsics.areEqual(
                view,
                getBinding().btnSecondary)) {

            extras = BundleKt.bundleOf(
                    new Pair<>("qrCode",
                            getArguments()
                                    == null ? null
                                    : getArguments()
                                    .getString("qrCode")),
                    new Pair<>("image",
                            getArguments()
                                    == null ? null
                                    : getArguments()
                                    .getString("image")));

            target = new OrderQrCodeFragment();
            target.setArguments(extras);
            // The cast requires the host activity to be a ManageOrderAct; any other host throws
            // ClassCastException.
            ManageOrderAct.replaceFragment(
                    (ManageOrderAct) requireActivity(),
                    target, true, false, 4);
            return;

        }

        // Forwards qrCode, image, paymentId and the latitude and longitude strings to
        // RestaurantRedirectionFrag.
        if (Intrinsics.areEqual(
                view,
                getBinding().btnPrimary)) {

            extras = BundleKt.bundleOf(
                    new Pair<>("qrCode",
                            getArguments()
                                    == null ? null
                                    : getArguments()
                                    .getString("qrCode")),
                    new Pair<>("image",
                            getArguments()
                                    == null ? null
                                    : getArguments()
                                    .getString("image")),
                    new Pair<>("paymentId",
                            getArguments()
                                    == null ? null
                                    : getArguments()
                                    .getString("paymentId")),
                    new Pair<>("latitude",
                            getArguments()
                                    == null ? null
                                    : getArguments()
                                    .getString("latitude")),
                    new Pair<>("longitude",
                            getArguments()
                                    == null ? null
                                    : getArguments()
                                    .getString("longitude")));

            target = new RestaurantRedirectionFrag();
            target.setArguments(extras);
            ManageOrderAct.replaceFragment(
                    (ManageOrderAct) requireActivity(),
                    target, true, false, 4);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache24.clear();
    }

    /**
     * Cancelling here stops ticks from calling setOrderState after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Steps are cumulative: preparing lights image 1, cooking images 1 to 2, qualityCheck 1 to 3,
     * and ready all four. Any other name leaves the views unchanged, and a null name throws
     * NullPointerException from the String switch.
     */
    public final void setOrderState(String state) {
        switch (state) {
            case "preparing":
                getBinding().tvCountOne
                        .setText(getString(R.string.preparing));

                ImageBindingAdapter.showImage(
                        getBinding().ivState1);
                ImageBindingAdapter.hideImage(
                        getBinding().ivState2);
                ImageBindingAdapter.hideImage(
                        getBinding().ivState3);
                ImageBindingAdapter.hideImage(
                        getBinding().ivState4);
                break;

            case "cooking":
                getBinding().tvCountOne
                        .setText(getString(R.string.cooking));

                ImageBindingAdapter.showImage(
                        getBinding().ivState1);
                ImageBindingAdapter.showImage(
                        getBinding().ivState2);
                ImageBindingAdapter.hideImage(
                        getBinding().ivState3);
                ImageBindingAdapter.hideImage(
                        getBinding().ivState4);
                break;

            case "qualityCheck":
                getBinding().tvCountOne
                        .setText(getString(R.string.checking));

                ImageBindingAdapter.showImage(
                        getBinding().ivState1);
                ImageBindingAdapter.showImage(
                        getBinding().ivState2);
                ImageBindingAdapter.showImage(
                        getBinding().ivState3);
                ImageBindingAdapter.hideImage(
                        getBinding().ivState4);
                break;

            case "ready":
                getBinding().tvCountOne
                        .setText(getString(R.string.ready));

                ImageBindingAdapter.showImage(
                        getBinding().ivState1);
                ImageBindingAdapter.showImage(
                        getBinding().ivState2);
                ImageBindingAdapter.showImage(
                        getBinding().ivState3);
                ImageBindingAdapter.showImage(
                        getBinding().ivState4);
                // Only ready sets visible; the earlier states never clear it, so once true it
                // stays true for this view.
                getBinding().setVisible(Boolean.TRUE);
                break;
        }
    }

    /**
     * No view model is used; handleState ignores every state and hasLoadingState reports false.
     */
    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(
                apiRenderState, "apiRenderState");
    }

    @Override
    public void clearViewCache() {
        viewCache24.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }
}
