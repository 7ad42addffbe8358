package app.menu.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelFactories {

  /**
   * Returns the activity's default factory. requireActivity throws while the fragment is detached.
   */
  public static ViewModelProvider.Factory getDefaultViewModelFactory(Fragment fragment, String activityName) {
    ComponentActivity activity = fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, activityName);
    return activity.getDefaultViewModelProviderFactory();
  }

  /** The name the review screens' factory producers call it by. */
  public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String activityName) {
    return getDefaultViewModelFactory(fragment, activityName);
  }

  /** The name the restaurant screens' factory producers call it by. */
  public static ViewModelProvider.Factory activityFactory(Fragment fragment, String activityName) {
    return getDefaultViewModelFactory(fragment, activityName);
  }
}
