/*
 * Base binding for a video card with a progress button, a thumbnail, an avatar, a name text and a
 * DabbVideoView, all kept as final fields. The variables clickListener, loadingState, imageUrl and
 * title are nullable public fields. Subclasses implement setImageUrl and setTitle, which callers
 * use to supply the two strings.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.DabbVideoView;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoCardBinding extends ViewDataBinding {

    @Nullable
    public View.OnClickListener clickListener;
    @Nullable
    public ObservableField<Boolean> loadingState;
    @Nullable
    public String imageUrl;
    @Nullable
    public String title;
	public final ProgressButton progressButton;
	public final ShapeableImageView thumbnailView;
	public final ShapeableImageView avatarView;
	public final MaterialTextView nameView;
	public final DabbVideoView videoView;

public VideoCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, ProgressButton progressButton
		, ShapeableImageView thumbnailView
		, ShapeableImageView avatarView
		, MaterialTextView nameView
		, DabbVideoView videoView
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.progressButton = progressButton;
		this.thumbnailView = thumbnailView;
		this.avatarView = avatarView;
		this.nameView = nameView;
		this.videoView = videoView;
}

    /**
     * The parameter is nullable, so an implementation has to accept null as well as a URL.
     */
    public abstract void setImageUrl(@Nullable String value);

    public abstract void setTitle(@Nullable String value);

}
