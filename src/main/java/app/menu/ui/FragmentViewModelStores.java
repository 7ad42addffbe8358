/*
 * Resolves the ViewModelStore of the activity hosting a fragment, so view models kept there are
 * shared with that activity and its other fragments.
 */
package app.menu.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelStores {

  /**
   * requireActivity throws if the fragment is not attached, so call this only after attachment;
   * both name strings serve only as labels in the null-check failure messages.
   */
  public static ViewModelStore getViewModelStore(Fragment fragment, String activityName, String storeName) {
    ComponentActivity activity = fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, activityName);
    ViewModelStore viewModelStore = activity.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, storeName);
    return viewModelStore;
  }

  /** The name the review screens' store producers call it by. */
  public static ViewModelStore activityViewModelStore(Fragment fragment, String activityName, String storeName) {
    return getViewModelStore(fragment, activityName, storeName);
  }

  /** The name the restaurant screens' store producers call it by. */
  public static ViewModelStore activityStore(Fragment fragment, String activityName, String storeName) {
    return getViewModelStore(fragment, activityName, storeName);
  }
}
