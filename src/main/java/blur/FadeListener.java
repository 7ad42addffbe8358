/*
 * Detaches ViewHelper's shared backgroundView from its parent when an animation ends, whatever
 * parent holds it.
 */
package blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

/**
 * Ends the blur-behind's fade-out: the blurred background is taken off the activity.
 */
public final class FadeListener extends AnimatorListenerAdapter {
    public final ViewHelper helper;

    public FadeListener(ViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (helper.backgroundView != null && helper.backgroundView.getParent() != null) {
            ((ViewGroup) helper.backgroundView.getParent()).removeView(helper.backgroundView);
        }
        // Cleared even when the view was already detached, so the next BlurTask finds no old view
        // to remove.
        helper.backgroundView = null;
    }
}
