/*
 * Binds a restaurant header card: three image views and the name, with the whole container taking
 * clicks. setVariable stores the click listener (id 9) or the restaurant (id 11) and sets bit 0x1
 * or 0x2. executeBindings copies and clears the flags, reads only the inputs whose bits are set,
 * and pushes images through ImageLoader.loadImage. It sets the name on the text view and puts a
 * reused RestaurantClickDelegate on the container. imgBanner is a field of this class rather than
 * the superclass and is filled from slot 3.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;

public class RestaurantHeaderBinding extends RestaurantCardBinding3  {
  /**
   * Created the first time a non-null listener is bound, then reused on later binds.
   */
  public RestaurantHeaderBinding.RestaurantClickDelegate clickDelegate;

  // bit 0x1: click listener, bit 0x2: restaurant, bit 0x4: initial bind
  public long mDirtyFlags = -1L;

  /**
   * Holds slot 3 of the bindings array; the superclass constructor receives only slots 0, 1, 2 and
   * 4.
   */
  public final CircularImageView imgBanner;

  public RestaurantHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private RestaurantHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the superclass as container 0, image 1, logo 2 and name 4, with 0 local
    // observable fields.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (com.google.android.material.imageview.ShapeableImageView) bindings[1], (com.lorlavex.presentation.helper.custom.view.CircularImageView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    flContainer.setTag(null);
    ivImage.setTag(null);
    ivLogo.setTag(null);
    this.imgBanner = (com.lorlavex.presentation.helper.custom.view.CircularImageView) bindings[3];
    this.imgBanner.setTag(null);
    tvName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 falls inside both the 0x5 and 0x6 masks and is also checked alone for ivLogo, so
      // the first pass sets every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 9 or 11 returns false and changes no flags.
    if (9 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else if (11 == variableId) {
      this.mRestaurant = (RestaurantDetails) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a setVariable that arrives during the view
      // updates for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;

    }
        String restaurantBannerImage = null;
        String restaurantLogoImage = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String restaurantName = null;
    com.lorlavex.core.domain.RestaurantDetails restaurant = mRestaurant;
    RestaurantHeaderBinding.RestaurantClickDelegate restaurantBindingAdapterAndroidDatabindingNewRestaurantClickDelegate = null;

    // Mask 0x7 matches any of the three bits; the inner checks narrow the work to the inputs that
    // actually changed.
    if ((dirtyFlags & 0x7L) != 0) {


        // Mask 0x5 is the listener bit 0x1 or the initial bit 0x4.
        if((dirtyFlags & 0x5L) != 0) {
            if(clickListener != null) {
                    // reuse the delegate across rebinds
                    restaurantBindingAdapterAndroidDatabindingNewRestaurantClickDelegate = clickDelegate;
                if(restaurantBindingAdapterAndroidDatabindingNewRestaurantClickDelegate == null) {
                    clickDelegate = (restaurantBindingAdapterAndroidDatabindingNewRestaurantClickDelegate  = new RestaurantHeaderBinding.RestaurantClickDelegate());
                }
                restaurantBindingAdapterAndroidDatabindingNewRestaurantClickDelegate.clickListener = clickListener;
            }
            else {
              restaurantBindingAdapterAndroidDatabindingNewRestaurantClickDelegate = null;
            }
        }


        // Mask 0x6 is the restaurant bit 0x2 or the initial bit. With a null restaurant the three
        // strings stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x6L) != 0 && restaurant != null) {
          // read restaurant.bannerImage
          restaurantBannerImage = restaurant.getBannerImage();
          // read restaurant.logoImage
          restaurantLogoImage = restaurant.getLogoImage();
          // read restaurant.name
          restaurantName = restaurant.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            this.flContainer.setOnClickListener(restaurantBindingAdapterAndroidDatabindingNewRestaurantClickDelegate);
    }
    // For example, setVariable(11, r) alone gives flags 0x2: the images and name are refreshed,
    // while the click listener and ivLogo are left untouched.
    if ((dirtyFlags & 0x6L) != 0) {


            // The banner URL goes to ivImage and the logo URL to imgBanner; the fifth argument is
            // true only for imgBanner and ivLogo.
            app.bindingadapters.ImageLoader.loadImage(this.ivImage, restaurantBannerImage, null, null
            , false, false
            , false, false);
            app.bindingadapters.ImageLoader.loadImage(this.imgBanner, restaurantLogoImage, null, null
            , true, false
            , false, false);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, restaurantName);
    }
    // Runs only on a full invalidate: ivLogo is loaded with a null source, whatever the restaurant
    // is.
    if ((dirtyFlags & 0x4L) != 0) {


            app.bindingadapters.ImageLoader.loadImage(this.ivLogo, null, null, null
            , true, false
            , false, false);
    }
  }
  /**
   * Forwards clicks to clickListener with no null check; executeBindings installs it only after
   * giving it a non-null listener.
   */
  public static class RestaurantClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener clickListener;
        public RestaurantClickDelegate() {
        }

        @Override
        public void onClick(android.view.View arg0) {
            clickListener.onClick(arg0) ;
        }

    }
}
