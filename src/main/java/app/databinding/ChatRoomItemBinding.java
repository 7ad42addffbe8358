/*
 * Abstract binding for one chat-room list row: it keeps final references to the avatar, the row
 * layout and three text views, plus two mutable variables, the row's ChatRoomResModel and a click
 * listener, for binding code to read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.ChatRoomResModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChatRoomItemBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final ConstraintLayout itemLayout;

  public final MaterialTextView nameText;

  public final MaterialTextView timeText;

  public final MaterialTextView messageText;

  /**
   * Null until assigned, like mClickListener, since the constructor sets only the view fields.
   */
  public ChatRoomResModel mChatRoom;

  public View.OnClickListener mClickListener;

  public ChatRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ConstraintLayout itemLayout, MaterialTextView nameText,
      MaterialTextView timeText, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
  }
}
