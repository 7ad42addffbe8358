/*
 * Holds the order detail layout's two buttons, three chips and their group, scroll view, title,
 * image, progress bar and list, plus the binding of an included layout. Order, checked, loading
 * and clickListener are public mutable fields; setOrder and setChecked are abstract, so a concrete
 * subclass decides how those values reach the views.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.core.domain.OrderDetailResModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  public final MaterialButton btnAction;

  public final MaterialButton btnSecondary;

  public final Chip chipFirst;

  public final Chip chipSecond;

  public final Chip chipThird;

  public final ChipGroup chipGroup;

  public final NestedScrollView scrollView;

  public final MaterialTextView tvTitle;

  public final AppCompatImageView ivImage;

  /**
   * A nested binding object, not a view; its own fields give access to the included layout's
   * views.
   */
  public final ChefOrderCartBinding includedLayout;

  public final LinearProgressIndicator linearProgress;

  public final RecyclerView recyclerView;

  public OrderDetailResModel order;

  public Boolean checked;

  /**
   * Not final and not assigned here, so it stays null until other code sets it.
   */
  public ObservableField<Boolean> loading;

  /**
   * Has no abstract setter in this class, unlike order and checked.
   */
  public View.OnClickListener clickListener;

  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnAction, MaterialButton btnSecondary, CardView cardView,
      Chip chipFirst, Chip chipSecond, Chip chipThird, ChipGroup chipGroup,
      NestedScrollView scrollView, MaterialTextView tvTitle, AppCompatImageView ivImage,
      ChefOrderCartBinding includedLayout, Guideline guideline, Guideline guideline1,
      LinearProgressIndicator linearProgress, RecyclerView recyclerView,
      MaterialTextView tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnSecondary = btnSecondary;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.chipThird = chipThird;
    this.chipGroup = chipGroup;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.includedLayout = includedLayout;
    this.linearProgress = linearProgress;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract with no body here; every concrete subclass must implement it, and this class neither
   * reads nor stores the argument.
   */
  public abstract void setOrder(OrderDetailResModel order);

  public abstract void setChecked(Boolean checked);
}
