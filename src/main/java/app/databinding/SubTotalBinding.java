/*
 * Binds a subtotal row: a title text, a subtitle shown with a leading dollar sign, and a count
 * applied to the subtitle's text color. Each setter sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * are hit. Bits: 0x1 title, 0x2 subtitle, 0x4 count, 0x8 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubTotalBinding extends DividerTextBinding {

  /**
   * Only the divider is found by id, in slot 3. Slots 1 and 2, the title and subtitle texts, and
   * slot 0, the root, are found by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divSubTotal, 3);
  }

  public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public String mSubtitleText;
    public String mTitleText;

    // Views and variables this class uses under these names.
    public int mCount;
  public SubTotalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SubTotalBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialDivider) bindings[3]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
    );
    this.tvTitle.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvSubtitle.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 sits in all three masks, 0x9, 0xa and 0xc, so a full refresh rewrites the title, the
      // subtitle and the color.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (25 == variableId) {
      setTitleText((String) variable);
    }
    else if (3 == variableId) {
      setSubtitleText((String) variable);
    }
    else if (4 == variableId) {
      // A boxed Integer is passed to setCount(int), so a null value throws a NullPointerException
      // on unboxing.
      setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubtitleText(String SubtitleText) {
    this.mSubtitleText = SubtitleText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  @Override
  public void setTitleText(String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }
  @Override
  public void setCount(int Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String titleText = mTitleText;
    String subtitleText = mSubtitleText;
    String subtitleWithCurrency = null;
    int count = mCount;

    if ((dirtyFlags & 0xaL) != 0) {
        // Example: the subtitle "12.50" becomes "$12.50". The concatenation runs whenever bit 0x2
        // or 0x8 is set.
        subtitleWithCurrency = ("$" + subtitleText);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, titleText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitle, subtitleWithCurrency);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // mCount goes to setTextColor unchanged, so the int is taken as a packed ARGB color.
      this.tvSubtitle.setTextColor(count);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
