/*
 * Concrete binding for a house recommendation card. setVariable stores a HouseRecommendation (id
 * 10) or a click listener (id 9), marks bit 0x1 or 0x2 in mDirtyFlags and requests a rebind.
 * executeBindings() takes and clears the flags under the lock. When 0x5 matches, it loads the item
 * image with a placeholder and sets the name and label tags; when 0x6 matches, it installs a
 * shared ClickForwarder on the card. mapBindings gets no id map, so slots 0 to 3 are filled from
 * views tagged for binding.
 */
package app.databinding;


import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ImageBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.HouseRecommendation;
import com.google.android.material.imageview.ShapeableImageView;

public class HouseRecommendItemBinding extends HouseCardBinding {

  /**
   * Created on the first bind with a non-null listener and reused on later binds.
   */
  public ClickForwarder clickForwarder;

  /**
   * Bits: 0x1 means the recommendation changed, 0x2 the listener changed and 0x4 a full rebind;
   * every access is inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  /**
   * Filled from slot 1 by this constructor rather than by the base class.
   */
  @NonNull
  public final ShapeableImageView ivItem;
    // Views and variables this class uses under these names.
    public View.OnClickListener OnClickListener;

  public HouseRecommendItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: card root 0, image 1, name 2, description 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private HouseRecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Each bound view's tag is cleared once mapBindings has used it to find the view.
    this.cardView.setTag(null);
    this.ivItem = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.ivItem.setTag(null);
    this.nameText.setTag(null);
    this.descriptionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full rebind only; with 0x4 set, both the 0x5 and 0x6 masks in executeBindings() match.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Example: setting a recommendation ORs in 0x1. If a listener was also set before the rebind
    // runs, the flags become 0x3 and one executeBindings() handles both.
    if (10 == variableId) {
      this.houseRecommendation = (HouseRecommendation) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (9 == variableId) {
      this.OnClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setVariable arriving during the view
    // updates sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HouseRecommendation houseRecommendation = this.houseRecommendation;
    View.OnClickListener onClickListener = this.OnClickListener;
    long houseRecommendationChanged = 0x5L & dirtyFlags;
    ClickForwarder clickForwarder = null;
    String houseRecommendationLabelTags;
    String houseRecommendationName;
    String houseRecommendationItemImage;
    // With a null recommendation, all three values stay null: the texts are cleared and the image
    // loader gets a null source with the placeholder.
    if (houseRecommendationChanged != 0 && houseRecommendation != null) {
      houseRecommendationLabelTags = houseRecommendation.getLabelTags();
      houseRecommendationName = houseRecommendation.getName();
      houseRecommendationItemImage = houseRecommendation.getItemImage();
    } else {
      houseRecommendationLabelTags = null;
      houseRecommendationName = null;
      houseRecommendationItemImage = null;
    }
    // 0x6 matches the listener bit or the full-rebind bit. Flags 0x2 give 0x2 and 0x4 give 0x4,
    // while 0x1 alone gives 0 and leaves the card's listener untouched.
    long onClickListenerChanged = dirtyFlags & 0x6L;
    if (onClickListenerChanged != 0 && onClickListener != null) {
      // reuse one forwarder so the view keeps a stable listener instance
      clickForwarder = this.clickForwarder;
      if (clickForwarder == null) {
        clickForwarder = new ClickForwarder();
        this.clickForwarder = clickForwarder;
      }
      clickForwarder.delegate = onClickListener;
    }
    // batch finished
    if (onClickListenerChanged != 0) {

      // With a null listener, clickForwarder is still null here, so the card's click listener is
      // removed.
      this.cardView.setOnClickListener(clickForwarder);
    }
    if (houseRecommendationChanged != 0) {

      ImageView ivItem = this.ivItem;
      // The placeholder drawable is resolved from the image view's own context on every
      // recommendation change.
      ImageBindingAdapter.loadImage(ivItem, houseRecommendationItemImage, null, AppCompatResources.getDrawable(ivItem.getContext(), R.drawable.ic_placeholder), false, false, false, false);
      TextViewBindingAdapter.setText(this.nameText, houseRecommendationName);
      TextViewBindingAdapter.setText(this.descriptionText, houseRecommendationLabelTags);
    }
  }
  /**
   * Installed only after delegate was set to a non-null listener in executeBindings(); it passes the clicked
   * view through unchanged.
   */
  public static class ClickForwarder implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener delegate;

    @Override
    public void onClick(android.view.View arg0) {
        // The delegate is read on each click, so reassigning it in executeBindings() takes effect
        // without reinstalling the listener.
        this.delegate.onClick(arg0);
    }
  }
}
