// The type the screens name for layout bsd_tip, the name data binding gives that layout:
// ProfileBinding2 through BsdGivePointsBinding; ChefScheduleFragment builds it.
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.core.domain.LoginUser;

/**
 * Takes the shared views through its superclasses, then looks up two extra buttons by id once the
 * super call has returned.
 */
public abstract class BsdTipBinding extends BsdGivePointsBinding {
    public BsdTipBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout header, ConstraintLayout body, ConstraintLayout footer, MaterialDivider topDivider, MaterialDivider bottomDivider, ShapeableImageView avatarImage, ShapeableImageView coverImage, MaterialTextView nameText, MaterialTextView emailText, MaterialTextView phoneText, MaterialTextView addressText, MaterialTextView locationText, MaterialTextView statusText, MaterialTextView versionText) {
        super(bindingComponent, root, localFieldCount, header, body, footer, topDivider, bottomDivider, avatarImage, coverImage, nameText, emailText, phoneText, addressText, locationText, statusText, versionText);
        // findViewById searches root's whole tree and returns null when no btn_confirm is there,
        // so btnConfirm can be null rather than failing here; the result is cast to MaterialButton
        // by inference, which throws ClassCastException if that id belongs to another view type.
        this.btnConfirm = root.findViewById(com.lorlavex.R.id.btn_confirm);
        this.btnCancel = root.findViewById(com.lorlavex.R.id.btn_cancel);
    }

    // The review details screen's two buttons under the wallets: confirm sends the tip, cancel closes the sheet.
    public final com.google.android.material.button.MaterialButton btnConfirm;
    public final com.google.android.material.button.MaterialButton btnCancel;

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view wherever it
     * needs it.
     */
    public static BsdTipBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BsdTipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding made for bsd_tip, cast to BsdTipBinding; it throws
        // ClassCastException if that binding is not a BsdTipBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lorlavex.R.layout.bsd_tip, root, attachToRoot);
    }
}
