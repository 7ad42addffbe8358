/*
 * Abstract base binding for a frame layout with icons, guidelines and several text views; its
 * constructor passes the binding component, the root view and the local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FrameContentBinding extends ViewDataBinding {

    public FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout container, View accessoryView, AppCompatImageView iconView, AppCompatImageView iconRightView,
                                  Guideline leftGuideline, Guideline rightGuideline, MaterialTextView titleView, MaterialTextView subtitleView,
                                  MaterialTextView detailsView, MaterialTextView priceView, MaterialTextView itemCountView,
                                  MaterialTextView placeholderText, int emptyListState) {
        // _localFieldCount sets how many observable local fields ViewDataBinding can register for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
