/*
 * Holds a single title text view plus plain click listener and Integer count fields, both of which
 * start null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    public final MaterialTextView titleView;

    public View.OnClickListener mClickListener;
    public Integer mCount;

    public TextItemBaseBinding(Object DataBindingComponent, View root, int localFieldCount, MaterialTextView titleView) {
        super(DataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

}
