package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class DividerTextBinding extends ViewDataBinding {
  public final MaterialTextView tvTitle;

  public final MaterialTextView tvSubtitle;

  public String titleText;

  public int count;

  public String subtitleText;

  /**
   * divider is received but not stored, so only the two text views are reachable.
   */
  public DividerTextBinding(Object component, View root, int localFieldCount,
      MaterialDivider divider, MaterialTextView tvTitle, MaterialTextView tvSubtitle) {
    super(component, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * titleText, count and subtitleText hold values for the subclass setters; writing those fields
   * directly skips any rebind.
   */
  public abstract void setTitleText(String titleText);

  public abstract void setCount(int count);

  public abstract void setSubtitleText(String subtitleText);

  // The cart screen's names for the same row: label is the title, amount the subtitle (shown
  // after "$") and labelColor the colour held in count.
  public void setLabel(String label) {
    setTitleText(label);
  }

  public void setAmount(String amount) {
    setSubtitleText(amount);
  }

  public void setLabelColor(int labelColor) {
    setCount(labelColor);
  }
}
