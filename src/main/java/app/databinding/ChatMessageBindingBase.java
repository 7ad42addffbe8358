/*
 * Abstract data-binding base for a chat message row. The constructor passes the root view and
 * local field count to ViewDataBinding and keeps the icon and three text views as final fields.
 * The message field holds the bound model, and it is declared here so code typed against this base
 * can read it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.ChatMessagesResModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChatMessageBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final MaterialTextView timeText;
    public final MaterialTextView bodyText;
    public final MaterialTextView statusText;
    /**
     * The constructor does not assign this, so it starts null.
     */
    public ChatMessagesResModel.Message message;

    public ChatMessageBindingBase(Object obj, View view, int i, FrameLayout frameLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.timeText = materialTextView;
        this.bodyText = materialTextView2;
        this.statusText = materialTextView3;
    }
}
