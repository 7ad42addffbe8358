/*
 * The bar is built once in the constructor, attached to the chosen frame in show and detached in
 * dispatchDismiss. The shown flag guards both, so each showing is added and removed once and the
 * callback hears each event once. A runnable posted on a main-looper Handler ends a timed showing;
 * dismiss ends it sooner and cancels that post. The view and runnable are kept, so a dismissed bar
 * can be shown again.
 */
package com.lorlavex.presentation.helper.custom.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Snackbar that slides in at the top of the screen: make(view, message, duration) finds the
 * content frame above view, show() adds the bar at its top and takes it away again after the
 * duration (LENGTH_SHORT -1, LENGTH_LONG 0, LENGTH_INDEFINITE -2, or milliseconds), telling the
 * callback when it is shown and dismissed.
 */
public final class TopSnackbar {
    /**
     * The two negative codes and 0 pick fixed times in show; a positive value is read as
     * milliseconds.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final Companion Companion = new Companion();

    public final ViewGroup parent;
    // The bar itself; callers colour it through setBackgroundColor.
    public final LinearLayout view;
    public final TextView messageView;
    public int duration;
    public Callback callback;
    private boolean shown;
    /**
     * Bound to the main looper so the timeout runs on the UI thread, where the view can be
     * removed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One kept instance, so removeCallbacks in dispatchDismiss cancels exactly this pending post.
     */
    private final Runnable timeout = () -> dispatchDismiss(Callback.DISMISS_EVENT_TIMEOUT);

    private TopSnackbar(ViewGroup parent, CharSequence message, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        // 16 dp at density 2.0 gives 32 px of padding on each side.
        int pad = dp(context, 16);
        view = new LinearLayout(context);
        view.setBackgroundColor(Color.parseColor("#323232"));
        view.setPadding(pad, pad, pad, pad);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setMaxLines(2);
        messageView.setText(message);
        view.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static TopSnackbar make(View view, CharSequence message, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            // Fails loudly when no FrameLayout lies on the path from view to the root.
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new TopSnackbar(parent, message, duration);
    }

    /**
     * Climbs from view itself. The window's content frame (android.R.id.content) wins at once.
     * Otherwise each FrameLayout met overwrites fallback, so the outermost one is returned.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    private static int dp(Context context, int value) {
        // Truncates: 16 dp at density 1.5 gives 24 px, and 96 dp at 2.625 gives 252 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public View getView() {
        return view;
    }

    public TopSnackbar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public TopSnackbar setText(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public boolean isShown() {
        return shown;
    }

    public void show() {
        // A second show while shown does nothing, so no second copy is added and no second timeout
        // is posted.
        if (shown) {
            return;
        }
        shown = true;
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Starts 96 dp above its place and slides down over 250 ms.
        view.setTranslationY(-dp(parent.getContext(), 96));
        view.animate().translationY(0f).setDuration(250).start();
        if (callback != null) {
            callback.onShown(this);
        }
        if (duration != LENGTH_INDEFINITE) {
            // LENGTH_SHORT waits 1500 ms and LENGTH_LONG 2750 ms; a positive duration such as 4000
            // is used as is.
            int millis = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
            handler.postDelayed(timeout, millis);
        }
    }

    public void dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    private void dispatchDismiss(int event) {
        // A timeout after a manual dismiss, or a second dismiss, stops here.
        if (!shown) {
            return;
        }
        shown = false;
        // Cancels the pending timeout and any running slide-in before the view is removed.
        handler.removeCallbacks(timeout);
        view.animate().cancel();
        parent.removeView(view);
        if (callback != null) {
            callback.onDismissed(this, event);
        }
    }

    /** Told when the bar is shown and when it goes away (with the reason). */
    public abstract static class Callback {
        /**
         * Passed to onDismissed: TIMEOUT from the posted runnable, MANUAL from dismiss.
         */
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;

        public void onShown(TopSnackbar snackbar) {
        }

        public void onDismissed(TopSnackbar snackbar, int event) {
        }
    }

    /** Lets Java callers write TopSnackbar.Companion.make(...), as for a Kotlin companion. */
    public static final class Companion {
        private Companion() {
        }

        public TopSnackbar make(View view, CharSequence message, int duration) {
            return TopSnackbar.make(view, message, duration);
        }
    }
}
