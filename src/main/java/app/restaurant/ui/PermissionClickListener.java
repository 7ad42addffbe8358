/*
 * Click listener for RestaurantPhotoFragment's photo buttons. It records which photo the tap is
 * for, then builds and fires a permission request for the fragment. kind 0 sets isPrimaryPhoto to
 * false and any other kind sets it to true; apart from that, both branches run the same steps.
 */
package app.restaurant.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.permission.ActivityResultDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
   public final int kind;
   public final RestaurantPhotoFragment owner;

   public PermissionClickListener(RestaurantPhotoFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         RestaurantPhotoFragment photoFragment = this.owner;
         // The flag is set before the request, so it is already in place when the permission
         // result comes back.
         photoFragment.isPrimaryPhoto = false;
         FragmentActivity activity = photoFragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         PermissionRequestConfigurer configurer = new PermissionRequestConfigurer(photoFragment);
         ActivityResultDispatcher dispatcher = new ActivityResultDispatcher(activity);
         dispatcher.fragment = photoFragment;
         configurer.invoke(dispatcher);
         // The dispatcher is bound to the fragment and configured before request() runs, then
         // stored in the fragment's resultHandler, which keeps it referenced after the click
         // returns.
         dispatcher.request();
         photoFragment.resultHandler = dispatcher;
         return;
      }
      default: {
         RestaurantPhotoFragment photoFragment = this.owner;
         photoFragment.isPrimaryPhoto = true;
         FragmentActivity activity = photoFragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         PermissionRequestConfigurer configurer = new PermissionRequestConfigurer(photoFragment);
         ActivityResultDispatcher dispatcher = new ActivityResultDispatcher(activity);
         dispatcher.fragment = photoFragment;
         configurer.invoke(dispatcher);
         dispatcher.request();
         photoFragment.resultHandler = dispatcher;
         return;
      }
      }
   }
}
