// The type the screens name for layout frag_order_progress, the name data binding gives that layout:
// ProfileDetailBinding under that name; StatusItemBinding builds it.
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragOrderProgressBinding extends ProfileDetailBinding {
    /** The four state icons (preparing, cooking, ready, picked up) under the names OrderProgressFrag uses. */
    public final AppCompatImageView ivState1;
    public final AppCompatImageView ivState2;
    public final AppCompatImageView ivState3;
    public final AppCompatImageView ivState4;

    public FragOrderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPrimary, MaterialButton btnSecondary, AppCompatImageView ivAvatar, ShapeableImageView ivCover, AppCompatImageView ivIconOne, AppCompatImageView ivIconTwo, AppCompatImageView ivIconThree, AppCompatImageView ivIconFour, MaterialTextView tvName, MaterialTextView tvRole, Guideline guideLine1, Guideline guideLine2, LinearLayoutCompat lvBtn, LinearLayout llContainer, MaterialTextView tvCountOne, MaterialTextView tvCountTwo, MaterialTextView tvCountThree) {
        super(_bindingComponent, _root, _localFieldCount, btnPrimary, btnSecondary, ivAvatar, ivCover, ivIconOne, ivIconTwo, ivIconThree, ivIconFour, tvName, tvRole, guideLine1, guideLine2, lvBtn, llContainer, tvCountOne, tvCountTwo, tvCountThree);
        this.ivState1 = ivIconOne;
        this.ivState2 = ivIconTwo;
        this.ivState3 = ivIconThree;
        this.ivState4 = ivIconFour;
    }
}
