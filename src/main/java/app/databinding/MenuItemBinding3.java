/*
 * Binds a menu row to a MenuModel and a click listener. The model's name fills the name text, and
 * its edit mode shows or hides the image and badge icons and picks the row background. setVariable
 * records which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits, then updates only the views that depend on the changed input. The click
 * listener reaches the views through a reused OnClickListenerImpl wrapper.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.MenuModel;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MenuItemBinding3 extends MenuItemBinding2 {

  // Views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rvSubMenu, 4);
  }


  /**
   * Cached wrapper created on the first bind with a non-null listener and reused afterwards, with
   * only its target swapped.
   */
  public OnClickListenerImpl mClickListenerClickListener;

  /**
   * Bit 0x1 marks a new menu, 0x2 a new click listener and 0x4 a full rebind, which the
   * constructor's invalidateAll sets.
   */
  public long mDirtyFlags = -1L;

  /**
   * Kept as a field because executeBindings sets its background on every menu change.
   */
  public final ConstraintLayout mbinding;

    // Views and variables this class uses under these names.
    public View.OnClickListener mClickListener;
    public MenuModel mMenu;

  public MenuItemBinding3(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        null, VIEW_IDS
    ));
  }

  private MenuItemBinding3(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 1 is the name text, 2 the badge icon, 3 the image icon and 4 the submenu list from
    // VIEW_IDS; slot 0 is the root layout.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (MaterialTextView) bindings[1]
    );

    this.imageView.setTag(null);
    this.badgeView.setTag(null);
    mbinding = (ConstraintLayout) bindings[0];
    mbinding.setTag(null);
    this.nameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      this.mMenu = (MenuModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    } else if (9 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final MenuModel mmenuMenu = mMenu;
    final View.OnClickListener mclickListenerClickListener = mClickListener;
    OnClickListenerImpl clickListenerImpl = null;
    int menuMenuViewVisibleViewGone = View.VISIBLE;
    String menuMenuName = null;
    int backgroundColor = 0;

    // Mask 0x5 matches a new menu or a full rebind. A null menu counts as not in edit mode and
    // leaves the name null, so both icons become GONE and the background white; in edit mode they
    // are VISIBLE on paleGrey.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean menuMenuIsEditMode = false;
      if (mmenuMenu != null) {
        menuMenuIsEditMode = mmenuMenu.isEditMode();
        menuMenuName = mmenuMenu.getName();
      }
      if (menuMenuIsEditMode) {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x20L;
      }
      if (!menuMenuIsEditMode) {
        menuMenuViewVisibleViewGone = View.GONE;
      }
      backgroundColor = ViewDataBinding.getColorFromResource(mbinding,
          (menuMenuIsEditMode ? R.color.paleGrey : R.color.white));
    }

    // Mask 0x6 matches a new listener or a full rebind. A null listener leaves clickListenerImpl
    // null, so the next step clears both views' click listeners.
    if ((dirtyFlags & 0x6L) != 0 && mclickListenerClickListener != null) {
      clickListenerImpl = mClickListenerClickListener;
      if (clickListenerImpl == null) {
        clickListenerImpl = new OnClickListenerImpl();
        mClickListenerClickListener = clickListenerImpl;
      }
      clickListenerImpl.mValue = mclickListenerClickListener;
    }
    // For example, setting only the listener sets 0x2, which passes this mask but not 0x5, so
    // visibility, background and name stay as they were.
    if ((dirtyFlags & 0x6L) != 0) {
      this.imageView.setOnClickListener(clickListenerImpl);
      this.badgeView.setOnClickListener(clickListenerImpl);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.imageView.setVisibility(menuMenuViewVisibleViewGone);
      this.badgeView.setVisibility(menuMenuViewVisibleViewGone);
      this.mbinding
          .setBackground(
              new ColorDrawable(backgroundColor));
      TextViewBindingAdapter.setText(this.nameView, menuMenuName);
    }
  }

  // Forwards clicks to the currently bound listener
  public static class OnClickListenerImpl implements View.OnClickListener {
    public View.OnClickListener mValue;

    @Override
    public void onClick(View arg0) {
      // It is only installed on views after mValue has been given a non-null listener.
      this.mValue.onClick(arg0);
    }
  }
}
