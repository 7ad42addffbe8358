/*
 * Gives a card layout's abstract data binding direct references to its outer and inner
 * MaterialCardView and an icon image, plus a click listener field that callers assign. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding
 * first, then fills the three final view fields, which cannot change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GuidelineCardBinding extends ViewDataBinding {
    public final MaterialCardView outerCard;

    public final MaterialCardView innerCard;

    public final AppCompatImageView iconView;

    /**
     * Not final and never assigned here, so it stays null until a caller sets it.
     */
    public View.OnClickListener mClickListener;

    public GuidelineCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView outerCard,
        MaterialCardView innerCard, AppCompatImageView iconView,
        AppCompatImageView thumbnail, AppCompatImageView badge,
        AppCompatImageView avatar, ShapeableImageView banner,
        Guideline startGuideline, Guideline endGuideline,
        MaterialTextView titleText, MaterialTextView subtitleText,
        MaterialTextView dateText, MaterialTextView priceText,
        MaterialTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outerCard = outerCard;
        this.innerCard = innerCard;
        this.iconView = iconView;
    }
}
