/*
 * One menu click listener shared by two fragment types, with kind recording which constructor ran
 * and so how target is cast. Both branches open a FeedbackDialogFragment whose arguments hold the
 * key "36" set to true, show it in that fragment's child fragment manager, and return true to mark
 * the click consumed.
 */
package app.home;

import android.view.MenuItem;

import app.settingsui.FeedbackDialogFragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
  // 0 when the target is a ReviewFragment, otherwise a ReviewDetailsFrag
  public final int kind;
  public final Object target;
  
  public MenuClickListener(ReviewFragment review) {
    kind = 0;
    target = review;
  }
  
  public MenuClickListener(ReviewDetailsFrag details) {
    kind = 1;
    target = details;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem it) {
    switch (kind) {
      case 0: {
        ReviewFragment fragment = (ReviewFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FeedbackDialogFragment df = new FeedbackDialogFragment();
        df.setArguments(BundleKt.bundleOf(
          new Pair("36", true)
        ));
        df.show(fragment.getChildFragmentManager(), null);
        return true;
      }
      // Any kind other than 0 lands here, and the constructors only ever set 1 otherwise.
      default: {
        ReviewDetailsFrag fragment = (ReviewDetailsFrag) target;
        int defaultArgs = ReviewDetailsFrag.DEFAULT_ARGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FeedbackDialogFragment df = new FeedbackDialogFragment();
        df.setArguments(BundleKt.bundleOf(
          new Pair("36", true)
        ));
        df.show(fragment.getChildFragmentManager(), null);
        return true;
      }
    }
  }
}
