/*
 * Gives a list row layout's abstract binding a final reference to its icon image and a public
 * click listener field that starts null. The constructor forwards the binding component, root view
 * and field count to ViewDataBinding before storing the icon.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    /**
     * Not final, so a caller can replace the listener at any time after construction.
     */
    public View.OnClickListener mClickListener;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, Guideline startGuideline,
        AppCompatRatingBar ratingBar, RecyclerView itemList,
        MaterialTextView titleText, MaterialTextView subtitleText,
        MaterialTextView priceText, MaterialTextView dateText,
        MaterialTextView timeText, MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }
}
