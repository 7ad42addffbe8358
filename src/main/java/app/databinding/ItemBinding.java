/*
 * Abstract base that holds up to four views of a layout in untyped fields. It has one constructor
 * per view combination: image, text and text; image, rating bar and text; or edit text, plain
 * view, list and text-input layout. Subclasses cast the fields back to the view types they passed
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBinding extends ViewDataBinding {

    @Nullable
    public final Object firstView;
    @Nullable
    public final Object secondView;
    @Nullable
    public final Object thirdView;
    /**
     * Not final, and left null by the three-view constructors. TaskLevelItemBinding stores its
     * bound TaskLevel here rather than a view.
     */
    @Nullable
    public Object fourthView;

    /**
     * Used by TaskLevelItemBinding, whose status label arrives as secondView.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCreateUser, TextView tvDate, com.google.android.material.textview.MaterialTextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = ivCreateUser;
        this.secondView = tvDate;
        this.thirdView = tvSubTitle;
    }

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstView, AppCompatRatingBar secondView, MaterialTextView thirdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * The only constructor that sets fourthView.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText firstView, View secondView, RecyclerView thirdView, TextInputLayout fourthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

}
