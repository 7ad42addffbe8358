/*
 * Receives the outcome of AddMenuItemFragment's photo permission request. When the permissions are
 * granted it opens the fragment's EasyImage picker; otherwise it asks the dispatcher to show its
 * denied dialog.
 */
package app.restaurant.ui;

import java.util.Map;

import pl.aprilapps.easyphotopicker.EasyImage;
import app.permission.ActivityResultDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function2 {
   public final ActivityResultDispatcher permissionRequest;
   public final AddMenuItemFragment fragment;

   @Override
   public Object invoke(Object granted, Object permissionStatus) {
      this.invoke(((Boolean)granted).booleanValue(), (Map)permissionStatus);
      return Unit.INSTANCE;
   }

   public final void invoke(boolean granted, Map permissionStatus) {
      // The per-permission map must be non-null, but only the overall granted flag decides which
      // branch runs.
      Intrinsics.checkNotNullParameter(permissionStatus, "permissionStatus");
      if (granted) {
         AddMenuItemFragment owner = this.fragment;
         EasyImage picker = owner.mediaPicker;
         if (picker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
            throw null;
         }

         // The picker is opened with the fragment, so the picked image comes back through
         // AddMenuItemFragment.onActivityResult; mediaPicker must already have been built in
         // onViewReady.
         picker.openPicker(owner);
      } else {
         ActivityResultDispatcher.showDeniedDialog$default(this.permissionRequest, null, null, 3);
      }

   }

   public PermissionResultHandler(AddMenuItemFragment fragment, ActivityResultDispatcher permissionRequest) {
      super(2);
      this.fragment = fragment;
      this.permissionRequest = permissionRequest;
   }
}
