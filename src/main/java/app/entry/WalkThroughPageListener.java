/*
 * Listens for ViewPager2 page selections and calls the walkthrough activity's static
 * updateNextButton with whether the newly selected index equals 3.
 */
package app.entry;

import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.presentation.main.entrymodule.view.WalkThroughAct;

public final class WalkThroughPageListener extends ViewPager2.OnPageChangeCallback {
    public final WalkThroughAct activity;

    public WalkThroughPageListener(WalkThroughAct walkThroughAct) {
        this.activity = walkThroughAct;
    }

    // Page 3 is the last walkthrough page
    @Override
    public void onPageSelected(int i) {
        WalkThroughAct.updateNextButton(i == 3 ? this.activity : this.activity, i == 3);
    }
}
