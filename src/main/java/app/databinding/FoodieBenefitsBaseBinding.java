// Base of FoodieBenefitsBinding, the foodie-level tab with its four benefits: the views found by
// id, in the order of the subclass's super call.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Only stores the views; it declares no variables and implements none of ViewDataBinding's
 * abstract binding methods, so a concrete subclass must supply executeBindings, setVariable and
 * the rest.
 */
public abstract class FoodieBenefitsBaseBinding extends ViewDataBinding {
    /**
     * The four benefits each come as a text and its bullet icon, numbered 1 to 4 in the same order
     * as the constructor's paired parameters.
     */
    public final MaterialTextView benefit1;
    public final AppCompatImageView benefit1Bullet;
    public final MaterialTextView benefit2;
    public final AppCompatImageView benefit2Bullet;
    public final MaterialTextView benefit3;
    public final AppCompatImageView benefit3Bullet;
    public final MaterialTextView benefit4;
    public final AppCompatImageView benefit4Bullet;
    public final FrameLayout bgTop;
    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    public final View divider;
    public final AppCompatImageView imgFoodieLevel;
    public final MaterialTextView labelBenefits;
    public final Guideline line1;
    public final Guideline line2;
    public final MaterialTextView title;
    public final MaterialTextView tvAction1;
    public final MaterialTextView tvAction2;
    public final MaterialTextView tvAction3;

    /**
     * All views are positional: benefit1 through benefit4 and tvAction1 through tvAction3 share
     * types, so a subclass that passes them in another order still compiles but shows each text on
     * the wrong view.
     */
    public FoodieBenefitsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView benefit1, AppCompatImageView benefit1Bullet
        , MaterialTextView benefit2, AppCompatImageView benefit2Bullet
        , MaterialTextView benefit3, AppCompatImageView benefit3Bullet
        , MaterialTextView benefit4, AppCompatImageView benefit4Bullet
        , FrameLayout bgTop, View divider, AppCompatImageView imgFoodieLevel
        , MaterialTextView labelBenefits, Guideline line1, Guideline line2, MaterialTextView title
        , MaterialTextView tvAction1, MaterialTextView tvAction2, MaterialTextView tvAction3) {
        // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
        // observed local fields to track for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.benefit1 = benefit1;
        this.benefit1Bullet = benefit1Bullet;
        this.benefit2 = benefit2;
        this.benefit2Bullet = benefit2Bullet;
        this.benefit3 = benefit3;
        this.benefit3Bullet = benefit3Bullet;
        this.benefit4 = benefit4;
        this.benefit4Bullet = benefit4Bullet;
        this.bgTop = bgTop;
        this.divider = divider;
        this.imgFoodieLevel = imgFoodieLevel;
        this.labelBenefits = labelBenefits;
        this.line1 = line1;
        this.line2 = line2;
        this.title = title;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
    }
}
