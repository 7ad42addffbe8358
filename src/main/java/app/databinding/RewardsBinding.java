/*
 * Gives a rewards layout's abstract binding final references to its redeem button, five icons, a
 * circular avatar, a linear level progress bar, a spinner and six text views, plus public view
 * model, click listener and loading fields. Three further fields reuse views already stored:
 * currentBadge is badgeIcon, allBadges is pointsText and howItWorks is redeemButton. Setting the
 * boxed loading flag is left to a subclass through setLoading, while mLoadingState holds a
 * separate ObservableField.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardsBinding extends ViewDataBinding {
    public final MaterialButton redeemButton;

    public final AppCompatImageView badgeIcon;

    public final AppCompatImageView levelIcon;

    public final AppCompatImageView starIcon;

    public final AppCompatImageView coinIcon;

    public final AppCompatImageView crownIcon;

    public final CircularImageView avatarImage;

    public final LinearProgressIndicator levelProgress;

    public final ProgressBar spinner;

    public final MaterialTextView pointsText;

    public final MaterialTextView levelText;

    public final MaterialTextView nextLevelText;

    public final MaterialTextView rewardTitle;

    public final MaterialTextView rewardDescription;

    public final MaterialTextView rewardCountText;

    /**
     * The rewards screen's names: currentBadge is slot 7 (the first badge of the filter list),
     * allBadges slot 6 (the "+n" more-badges text) and howItWorks slot 4 (the button).
     */
    public final AppCompatImageView currentBadge;

    public final MaterialTextView allBadges;

    public final MaterialButton howItWorks;

    public RewardsVM mRewardsVM;

    public View.OnClickListener mClickListener;

    /**
     * Boxed, so it may be null; unboxing it unchecked throws NullPointerException.
     */
    public Boolean mLoading;

    public ObservableField<Boolean> mLoadingState;

    public RewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton redeemButton, MaterialCardView topCard,
        MaterialCardView bottomCard, AppCompatImageView badgeIcon,
        AppCompatImageView levelIcon, AppCompatImageView starIcon,
        AppCompatImageView coinIcon, AppCompatImageView crownIcon,
        CircularImageView avatarImage, MaterialTextView nameText,
        MaterialTextView emailText, MaterialTextView statusText,
        MaterialTextView dateText, MaterialTextView hintText,
        Guideline startGuideline, Guideline endGuideline,
        LinearProgressIndicator levelProgress, ProgressBar spinner,
        MaterialTextView pointsText, MaterialTextView levelText,
        MaterialTextView nextLevelText, MaterialTextView rewardTitle,
        MaterialTextView rewardDescription, MaterialTextView rewardCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeemButton = redeemButton;
        this.badgeIcon = badgeIcon;
        this.levelIcon = levelIcon;
        this.starIcon = starIcon;
        this.coinIcon = coinIcon;
        this.crownIcon = crownIcon;
        this.avatarImage = avatarImage;
        this.levelProgress = levelProgress;
        this.spinner = spinner;
        this.pointsText = pointsText;
        this.levelText = levelText;
        this.nextLevelText = nextLevelText;
        this.rewardTitle = rewardTitle;
        this.rewardDescription = rewardDescription;
        this.rewardCountText = rewardCountText;
        // Same object as badgeIcon, so hiding it or changing its image through either name changes
        // the other.
        this.currentBadge = badgeIcon;
        // Same TextView as pointsText, so text written for the more-badges count replaces the
        // points text, and the reverse.
        this.allBadges = pointsText;
        // Same button as redeemButton; a view holds one click listener, so setting one through
        // either name replaces a listener set through the other.
        this.howItWorks = redeemButton;
    }

    /**
     * Declared only; this class never assigns mLoading itself.
     */
    public abstract void setLoading(Boolean loading);
}
