/*
 * Declares the binding for a layout of foodie-level cards: one click-listener variable and final
 * references to the left card, right card and level icon. Its constructor passes the root view and
 * localFieldCount to ViewDataBinding and stores those three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FoodieLevelCardsBinding extends ViewDataBinding {
    // variables
    public View.OnClickListener clickListener;
    // views
    public final MaterialCardView leftCard;
    public final MaterialCardView rightCard;
    public final AppCompatImageView foodieLevelIcon;

    /**
     * Arguments are positional: rightCard is the third card argument, after topCard. A swapped
     * card compiles but fills the wrong field.
     */
    public FoodieLevelCardsBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialCardView leftCard
            , MaterialCardView topCard
            , MaterialCardView rightCard
            , AppCompatImageView foodieLevelIcon
            , AppCompatImageView img1
            , AppCompatImageView img2
            , AppCompatImageView ivPopular
            , Guideline line1
            , Guideline line2
            , MaterialTextView leftMainTxt
            , MaterialTextView opLeftTxt
            , MaterialTextView leftPriceTxt
            , MaterialTextView leftKgTxt
            , MaterialTextView tvLevel1Txt
            , MaterialTextView tvLevel2Txt
            , MaterialTextView tvTitle
            , MaterialTextView tvDesc
            , MaterialTextView rightMainTxt
            , MaterialTextView opRightTxt) {
        super(bindingComponent, root, localFieldCount);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.foodieLevelIcon = foodieLevelIcon;
    }
}
