/*
 * Abstract binding for the bsd_tip layout that exposes its three containers, two images and
 * several texts as final fields, plus two alias fields for the tip sheet's alerts. The user and a
 * numeric value arrive through the abstract setUser and setUserId, and setTipCount is a second
 * entry point to setUserId. The inflate overloads and bind build the concrete binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.LoginUser;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public static final int placeholder = 0;

    public final ConstraintLayout header;
    public final ConstraintLayout body;
    public final ConstraintLayout footer;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final MaterialTextView nameText;
    public final MaterialTextView emailText;
    public final MaterialTextView phoneText;
    public final MaterialTextView locationText;
    public final MaterialTextView statusText;
    public final MaterialTextView versionText;
    // The tip sheet's names for the alerts shown when the tip is more than the restaurant's
    // points (emailText) or the user's points (statusText).
    public final MaterialTextView tvRestInsufficient;
    public final MaterialTextView tvUserInsufficient;

    public ProfileBinding2(Object bindingComponent, View root, int localFieldCount,
                           ConstraintLayout header,
                           ConstraintLayout body,
                           ConstraintLayout footer, MaterialDivider topDivider,
                           MaterialDivider bottomDivider,
                           ShapeableImageView avatarImage,
                           ShapeableImageView coverImage, MaterialTextView nameText,
                           MaterialTextView emailText, MaterialTextView phoneText,
                           MaterialTextView addressText, MaterialTextView locationText,
                           MaterialTextView statusText, MaterialTextView versionText) {
        super(bindingComponent, root, localFieldCount);


        this.header = header;
        this.body = body;
        this.footer = footer;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.versionText = versionText;
        // Each alias refers to the same view object as emailText or statusText, so a change made
        // through either name shows on one shared view.
        this.tvRestInsufficient = emailText;
        this.tvUserInsufficient = statusText;
    }

    public abstract void setUser(LoginUser user);

    public abstract void setUserId(Long userId);

    // The tip sheet's name for userId: the number of points to give.
    public void setTipCount(long tipCount) {
        // The long is boxed to a Long, so this path never hands null to setUserId. A count of 5
        // arrives as Long 5.
        setUserId(tipCount);
    }

    /**
     * These are plain fields, so writing them directly does not go through setUser or setUserId.
     */
    public LoginUser user;
    public Long userId;

    // Inflates layout bsd_tip and builds its binding through DataBindingUtil, as generated bindings do.
    public static ProfileBinding2 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the sheet's view detached from any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static ProfileBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lorlavex.R.layout.bsd_tip, root, attachToRoot);
    }

    /**
     * The view must come from bsd_tip, and DataBindingUtil returns the binding tagged on it or
     * creates one.
     */
    public static ProfileBinding2 bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
