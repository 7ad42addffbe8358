/*
 * Base binding for a chat message row. It exposes the avatar image and the title, date and time
 * text views as final fields, and a nullable message field holding the
 * ChatMessagesResModel.Message that the layout binds. A subclass builds the views and passes them
 * in; the constructor forwards its first three arguments to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.ChatMessagesResModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChatMessageBinding2 extends ViewDataBinding {

    @Nullable
    public ChatMessagesResModel.Message message;
	public final AppCompatImageView avatarView;
	public final MaterialTextView titleView;
	public final MaterialTextView dateView;
	public final MaterialTextView timeView;

public ChatMessageBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, FrameLayout container
		, AppCompatImageView avatarView
		, MaterialTextView titleView
		, MaterialTextView dateView
		, MaterialTextView timeView
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.avatarView = avatarView;
		this.titleView = titleView;
		this.dateView = dateView;
		this.timeView = timeView;
}

}
