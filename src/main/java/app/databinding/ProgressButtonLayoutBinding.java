/*
 * Abstract binding exposing one view, the layout's ProgressButton, as btnProgress; the constructor
 * sets it after the ViewDataBinding base constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.ProgressButton;

public abstract class ProgressButtonLayoutBinding extends ViewDataBinding {
  public final ProgressButton btnProgress;

  public ProgressButtonLayoutBinding(Object component, View root, int localFieldCount,
      ProgressButton btnProgress, AppCompatTextView tvTitle) {
    super(component, root, localFieldCount);
    this.btnProgress = btnProgress;
  }
}
