// The type the tip sheet (layout bsd_tip) has where the screens give points: ProfileBinding2
// under that name; BsdTipBinding extends it and ChefScheduleFragment builds it.
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.core.domain.LoginUser;

/**
 * Declares no fields; the seventeen arguments go straight to ProfileBinding2, and BsdTipBinding's
 * super call passes them through in this same order.
 */
public abstract class BsdGivePointsBinding extends ProfileBinding2 {
    /**
     * Every argument is positional: swapping two views of one type, such as nameText and
     * emailText, compiles but hands ProfileBinding2 the wrong view under each name.
     */
    public BsdGivePointsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout header, ConstraintLayout body, ConstraintLayout footer, MaterialDivider topDivider, MaterialDivider bottomDivider, ShapeableImageView avatarImage, ShapeableImageView coverImage, MaterialTextView nameText, MaterialTextView emailText, MaterialTextView phoneText, MaterialTextView addressText, MaterialTextView locationText, MaterialTextView statusText, MaterialTextView versionText) {
        super(bindingComponent, root, localFieldCount, header, body, footer, topDivider, bottomDivider, avatarImage, coverImage, nameText, emailText, phoneText, addressText, locationText, statusText, versionText);
    }
}
