/*
 * Abstract binding for a header layout whose constructor receives twenty views, from the bar title
 * and images to the three numbered buttons and two guidelines. Only titleView is kept as a field,
 * so it is the only one of these views reachable through this class; the rest pass through the
 * constructor unstored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final MaterialTextView titleView;

    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,MaterialTextView autoMessengerText
         ,AppCompatImageView avatarView
         ,MaterialTextView barDescription
         ,AppCompatImageView barImage
         ,MaterialTextView barTitle
         ,AppCompatImageView closeButton
         ,MaterialTextView titleView
         ,AppCompatImageView buttonImage
         ,FrameLayout container
         ,View mtimeline
         ,AppCompatImageView offerImage
         ,AppCompatImageView profileImage
         ,MaterialTextView profileName
         ,Guideline rightLine
         ,Guideline leftLine
         ,MaterialTextView oneButton
         ,MaterialTextView twoButton
         ,MaterialTextView threeButton
         ,MaterialTextView mapBtnText
         ,MaterialTextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The seventh parameter, titleView, is the only one assigned.
        this.titleView = titleView;
    }

}
