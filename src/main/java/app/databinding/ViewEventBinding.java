/*
 * Base binding for an event info view; it keeps three of its text views and a nullable
 * ViewEventResModel for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.ViewEventResModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewEventBinding extends ViewDataBinding {
    public final MaterialTextView firstTextView;
    public final MaterialTextView secondTextView;
    public final MaterialTextView thirdTextView;
    @Nullable
    public ViewEventResModel viewEvent;

    public ViewEventBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline firstLeftVertical,
                               LinearLayout infoContainer, LinearLayout innerInfoContainer, MaterialTextView sixthInfoTextView,
                               MaterialTextView thirdInfoTextView, MaterialTextView firstInfoTextView, MaterialTextView secondInfoTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields take their arguments out of order: firstTextView gets sixthInfoTextView,
        // secondTextView gets thirdInfoTextView and thirdTextView gets secondInfoTextView.
        this.firstTextView = sixthInfoTextView;
        this.secondTextView = thirdInfoTextView;
        this.thirdTextView = secondInfoTextView;
    }
}
