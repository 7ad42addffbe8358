package app.order.detail;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;

/**
 * Counts down the order preparation time, showing the remaining time and
 * moving the order progress state forward every second.
 */
public final class OrderCountdownTimer extends CountDownTimer {
    public final OrderProgressFrag fragment;
    public final SimpleDateFormat timeFormat;

    /**
     * A duration of zero or less makes start finish at once, so the order shows ready with no
     * ticks.
     */
    public OrderCountdownTimer(long millisInFuture,
                               OrderProgressFrag fragment,
                               SimpleDateFormat timeFormat) {
        super(millisInFuture, 1000L);
        this.fragment   = fragment;
        this.timeFormat = timeFormat;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 1) Show remaining time in mm:ss format
        fragment.getBinding()
                .tvCountTwo
                .setText(timeFormat.format(millisUntilFinished));

        // 2) Calculate percentage of preparation time elapsed
        double totalMillis  = fragment.preparationMinutes * 60000;
        // For example, 10 minutes gives totalMillis 600000. With 450000 left, (150000 * 100) /
        // 600000 = 25, which is cooking.
        int percentComplete = (int) ((totalMillis - millisUntilFinished) * 100 / totalMillis);

        // 3) Decide state based on percentage
        String nextState;
        // Bounds are inclusive: 20 is still preparing, and 80 is still cooking.
        if (percentComplete <= 20) {
            nextState = "preparing";
        } else if (percentComplete <= 80) {
            nextState = "cooking";
        } else {
            nextState = "qualityCheck";
        }
        fragment.setOrderState(nextState);
    }

    @Override
    public void onFinish() {
        // When countdown completes, set state to ready
        fragment.setOrderState("ready");
    }
}
