/*
 * Binds a SubMenu and a click listener to a menu card. The model fills the checkbox state, the
 * name, the label tags and an image loaded into a separate image view with a placeholder. The
 * listener is wrapped in one reusable SubMenuClickForwarder and attached to the checkbox, the card
 * and the menu image. Bit 0x1 marks a model change, 0x2 a listener change and 0x4 a full
 * invalidation. executeBindings refreshes the model views on mask 0x5 and the listeners on mask
 * 0x6, so setting one variable does not redo the other's work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.SubMenu;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.bindingadapters.ImageBindingAdapter;

public class SubMenuItemBinding5 extends SubMenuItemBinding4 {
  public long mDirtyFlags = -1L;

  /**
   * Slot 4 is not passed to the base class, so this class keeps it itself; it is the view the item
   * image is loaded into.
   */
  public final ShapeableImageView mboundView4;
  /**
   * Created on the first bind with a non-null presenter and reused afterwards.
   */
  public SubMenuClickForwarder mClickListenerHolder;

    // Views and variables this class uses under these names.
    public final MaterialCheckBox cardCheck;
    public final MaterialCardView layout;
    public View.OnClickListener mPresenter;
    public SubMenu mSubMenu;
    public final AppCompatImageView menuImage;
    public final MaterialTextView menuName;
    public final MaterialTextView tvTag;

  public SubMenuItemBinding5(DataBindingComponent bindingComponent, View root) {
    // Seven slots, all found by layout tag, since no id map is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private SubMenuItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCheckBox) bindings[1], (MaterialCardView) bindings[3], (AppCompatImageView) bindings[2],
        (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        this.cardCheck = (MaterialCheckBox) bindings[1];
        this.layout = (MaterialCardView) bindings[3];
        this.menuImage = (AppCompatImageView) bindings[2];
        this.menuName = (MaterialTextView) bindings[5];
        this.tvTag = (MaterialTextView) bindings[6];
    this.cardCheck.setTag(null);
    this.layout.setTag(null);
    this.menuImage.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    // Assigned only here because the base constructor does not take this view.
    this.mboundView4 = (ShapeableImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.menuName.setTag(null);
    this.tvTag.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      // A null model is allowed and binds null texts, no image URL and an unchecked box.
      this.mSubMenu = (SubMenu) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (9 == variableId) {
      // Stored under id 9; a null value clears the click listeners on the next bind.
      this.mPresenter = (View.OnClickListener) variable;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return
        false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under one lock so a variable set during the bind keeps its bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String subMenuGetLabelTags = null;
    java.lang.Boolean subMenuIsSelected = null;
    com.lorlavex.core.domain.SubMenu subMenu = mSubMenu;
    java.lang.String subMenuGetName = null;
    android.view.View.OnClickListener presenter = mPresenter;
    java.lang.String subMenuGetImage = null;
    boolean isSelected = false;
    SubMenuClickForwarder presenterAndroidViewViewOnClickListener = null;

    // The model is read only for a model change or a full invalidation.
    if ((dirtyFlags & 0x5L) != 0) {
        if (subMenu != null) {
          subMenuGetLabelTags = subMenu.getLabelTags();
          subMenuIsSelected = subMenu.isSelected();
          subMenuGetName = subMenu.getName();
          subMenuGetImage = subMenu.getImage();
        }

        // ViewDataBinding.safeUnbox turns a null selection into false, so the checkbox is then
        // unchecked.
        isSelected = safeUnbox(subMenuIsSelected);
    }
    // The target is set before the forwarder is attached, and a null presenter leaves the local
    // forwarder null.
    if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
        presenterAndroidViewViewOnClickListener = (mClickListenerHolder == null) ? (mClickListenerHolder = new SubMenuClickForwarder()) : mClickListenerHolder;
        presenterAndroidViewViewOnClickListener.value = presenter;
    }
    // All three views share the one forwarder; a null one removes the listeners set by an earlier
    // bind.
    if ((dirtyFlags & 0x6L) != 0) {
      this.cardCheck.setOnClickListener(presenterAndroidViewViewOnClickListener);
      this.layout.setOnClickListener(presenterAndroidViewViewOnClickListener);
      this.menuImage.setOnClickListener(presenterAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The checked state comes only from the model; a click on the box reaches the presenter, and
      // the model's state is applied again on the next model bind.
      CompoundButtonBindingAdapter.setChecked(this.cardCheck, isSelected);
      ImageView menuImageView = this.mboundView4;
      // The image goes into mboundView4, not menuImage; the ic_placeholder drawable, resolved from
      // that view's context, is passed as the fourth argument.
      ImageBindingAdapter.loadImage(menuImageView, subMenuGetImage, null, AppCompatResources.getDrawable(menuImageView.getContext(), R.drawable.ic_placeholder), false, false, false, false);
      TextViewBindingAdapter.setText(this.menuName, subMenuGetName);
      TextViewBindingAdapter.setText(this.tvTag, subMenuGetLabelTags);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4, which both masks cover, so the model views and the listeners are all
      // refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  /**
   * Wraps the presenter so the three views keep one stable listener object while its target
   * changes between binds.
   */
  public static class SubMenuClickForwarder implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;
    @Override
    public void onClick(android.view.View arg0) {
      // Calls the current presenter; the forwarder is only attached after value has been set from
      // a non-null one.
      this.value.onClick(arg0);
    }
  }
}
