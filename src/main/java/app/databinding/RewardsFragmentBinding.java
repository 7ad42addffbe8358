/*
 * Abstract binding for the rewards screen. It holds the header and body layouts, points text,
 * reward icon, progress indicator, rewards and history lists, and empty text. clDailyTask and
 * clDiscount are second names for the header and body layouts. isExpanded, viewModel, hasRewards
 * and isLoadingState are plain public fields, while setLoading and setEmpty are left for a
 * concrete subclass to implement.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardsFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout clRewardsHeader;

  public final ConstraintLayout clRewardsBody;

  /** The daily task and discount sections (the header and body above) under the names ClickDispatcher uses. */
  public final ConstraintLayout clDailyTask;

  public final ConstraintLayout clDiscount;

  public final MaterialTextView tvPoints;

  public final ShapeableImageView ivRewardIcon;

  public final LinearProgressIndicator progressRewards;

  public final RecyclerView rvRewards;

  public final RecyclerView rvHistory;

  public final MaterialTextView tvEmpty;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean isExpanded;

  public RewardsVM viewModel;

  public Boolean hasRewards;

  public ObservableField<Boolean> isLoadingState;

  public RewardsFragmentBinding(Object component, View root, int localFieldCount,
      ConstraintLayout clRewardsHeader, ConstraintLayout clRewardsBody, MaterialCardView _cardInfo,
      MaterialTextView tvPoints, MaterialTextView _tvLabel, ShapeableImageView ivRewardIcon,
      Guideline guideLineStart, Guideline guideLineEnd, LinearProgressIndicator progressRewards,
      RecyclerView rvRewards, RecyclerView rvHistory, MaterialTextView _tvSubLabel,
      MaterialTextView _labelValue, MaterialTextView tvEmpty) {
    super(component, root, localFieldCount);
    this.clRewardsHeader = clRewardsHeader;
    this.clRewardsBody = clRewardsBody;
    // Same references as clRewardsHeader and clRewardsBody, so a change through either name
    // affects one layout.
    this.clDailyTask = clRewardsHeader;
    this.clDiscount = clRewardsBody;
    this.tvPoints = tvPoints;
    this.ivRewardIcon = ivRewardIcon;
    this.progressRewards = progressRewards;
    this.rvRewards = rvRewards;
    this.rvHistory = rvHistory;
    this.tvEmpty = tvEmpty;
  }

  /**
   * No body here; a concrete subclass decides what the loading and empty values do to the views.
   */
  public abstract void setLoading(Boolean loading);

  public abstract void setEmpty(Boolean empty);
}
