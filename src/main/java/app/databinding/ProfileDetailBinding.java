/*
 * Abstract base binding for a profile layout. It stores two buttons, cover and avatar images, four
 * icons, a name text, a container and three count texts. Title, subtitle, selected and visible are
 * set through abstract setters; clickListener is a field with no setter here. tvRole, both
 * guidelines and lvBtn are constructor parameters only and get no field.
 */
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

public abstract class ProfileDetailBinding extends ViewDataBinding {
    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final AppCompatImageView ivAvatar;
    public final ShapeableImageView ivCover;
    public final AppCompatImageView ivIconOne;
    public final AppCompatImageView ivIconTwo;
    public final AppCompatImageView ivIconThree;
    public final AppCompatImageView ivIconFour;
    public final MaterialTextView tvName;
    public final LinearLayout llContainer;
    /**
     * The three count texts arrive after the container in the constructor's parameter list.
     */
    public final MaterialTextView tvCountOne;
    public final MaterialTextView tvCountTwo;
    public final MaterialTextView tvCountThree;
    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;
    /**
     * Boxed, so a subclass setter may receive null as well as true or false.
     */
    public Boolean selected;
    public Boolean visible;
    /**
     * Field assignments follow parameter order, skipping tvRole, guideLine1, guideLine2 and lvBtn.
     */
    public ProfileDetailBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,final MaterialButton btnPrimary,final MaterialButton btnSecondary,final AppCompatImageView ivAvatar,final ShapeableImageView ivCover,final AppCompatImageView ivIconOne,final AppCompatImageView ivIconTwo,final AppCompatImageView ivIconThree,final AppCompatImageView ivIconFour,final MaterialTextView tvName,final MaterialTextView tvRole,final Guideline guideLine1,final Guideline guideLine2,final LinearLayoutCompat lvBtn,final LinearLayout llContainer,final MaterialTextView tvCountOne,final MaterialTextView tvCountTwo,final MaterialTextView tvCountThree)     {
        super(_bindingComponent,_root,_localFieldCount); 
        // initialize components
        this.btnPrimary=btnPrimary;
        this.btnSecondary=btnSecondary;
        this.ivAvatar=ivAvatar;
        this.ivCover=ivCover;
        this.ivIconOne=ivIconOne;
        this.ivIconTwo=ivIconTwo;
        this.ivIconThree=ivIconThree;
        this.ivIconFour=ivIconFour;
        this.tvName=tvName;
        this.llContainer=llContainer;
        this.tvCountOne=tvCountOne;
        this.tvCountTwo=tvCountTwo;
        this.tvCountThree=tvCountThree;
        
    }
    
    public abstract void setSelected(Boolean selected) ;
    public abstract void setTitle(String title) ;
    public abstract void setSubtitle(String subtitle) ;
    public abstract void setVisible(Boolean visible) ;
}
