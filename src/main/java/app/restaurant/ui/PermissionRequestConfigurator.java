/*
 * Fills in an ActivityResultDispatcher for AddMenuItemFragment's photo button: storage read and
 * write plus camera permissions, no rationale, and a PermissionResultHandler that acts on the
 * outcome.
 */
package app.restaurant.ui;

import app.permission.ActivityResultDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestConfigurator extends Lambda implements Function1 {
   public final AddMenuItemFragment fragment;

   @Override
   public Object invoke(Object dispatcher) {
      this.invoke((ActivityResultDispatcher)dispatcher);
      return Unit.INSTANCE;
   }

   public final void invoke(ActivityResultDispatcher dispatcher) {
      Intrinsics.checkNotNullParameter(dispatcher, "$this$freedom");
      dispatcher.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
      dispatcher.rationaleEnabled = false;
      // The handler receives both the fragment and this dispatcher, so a denial can show the
      // dispatcher's own denied dialog.
      dispatcher.onResult = new PermissionResultHandler(this.fragment, dispatcher);
   }

   public PermissionRequestConfigurator(AddMenuItemFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
