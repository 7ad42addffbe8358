/*
 * Holds typed references to the views of a badge layout and a field for the Badges value shown in
 * it. Subclasses decide how setBadges stores that value and refreshes the views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.Badges;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BadgesBaseBinding extends ViewDataBinding {

    public final ShapeableImageView iconView;
    public final ShapeableImageView logoView;
    public final MaterialTextView nameView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleView;
    public final MaterialTextView countView;

    /**
     * Current Badges value. Nothing in this class assigns it, so it starts null.
     */
    public Badges mBadges;

    /**
     * The root and local field count go to ViewDataBinding, and the six views stored below are
     * kept in fields of the same name.
     */
    public BadgesBaseBinding(Object DataBindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ShapeableImageView iconView, ShapeableImageView logoView, MaterialTextView nameView, MaterialTextView titleView, MaterialTextView countView, MaterialTextView infoView) {
        super(DataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.logoView = logoView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.countView = countView;
    }

    /**
     * Each subclass supplies the body.
     */
    public abstract void setBadges(Badges Badges);


}
