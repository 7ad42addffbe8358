// Touch listener the switch binding adapter sets on a CompoundButton: with swiping off (false)
// it swallows the drag moves, so the thumb can't be slid and only a tap toggles the switch.
package app.bindingadapters;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {

    private final boolean swipeEnabled;

    public TouchListener(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return !swipeEnabled && event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
