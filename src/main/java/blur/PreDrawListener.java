package blur;

import android.view.ViewTreeObserver;

/**
 * Starts the blur-behind once the activity's window is about to draw (it was not shown yet when
 * the dialog resumed), then stops listening.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewHelper helper;

    public PreDrawListener(ViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onPreDraw() {
        if (helper.activity == null) {
            return true;
        }
        helper.activity.getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
        ViewHelper.BlurTask task = helper.new BlurTask(null);
        helper.blurTask = task;
        task.execute();
        return true;
    }
}
