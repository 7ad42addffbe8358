/*
 * Opens a one-item report menu for a comment row when its more button is tapped. ReviewFragment
 * passes it to the comment list adapter as the row click handler. It is invoked with the tapped
 * view, the Comment and the row position. The position is unboxed and then ignored. Taps on any
 * view other than the iv_more button do nothing and just return Unit.
 */
package app.home;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.lorlavex.R;
import com.lorlavex.core.domain.Comment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentMenuHandler extends Lambda implements Function3 {

    public final ReviewFragment fragment;

    public CommentMenuHandler(ReviewFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    /**
     * The comment is only null-checked and not otherwise used, so the menu looks the same for
     * every row.
     */
    @Override
    public Object invoke(Object view, Object item, Object position) {
        View view0 = (View)view;
        Comment comment = (Comment)item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(view0, "view");
        Intrinsics.checkNotNullParameter(comment, "item");
        // Only the iv_more view opens a menu; every other view id falls through to return Unit.
        if(view0.getId() == R.id.iv_more) {
            PopupMenu popup = new PopupMenu(fragment.requireContext(), view0);
            popup.getMenu().add(fragment.getString(R.string.report));
            Menu menu0 = popup.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu0, "popup.menu");
            // Index 0 is always the report item just added, because a new PopupMenu starts with an
            // empty menu.
            MenuItem item0 = menu0.getItem(0);
            Intrinsics.checkNotNullExpressionValue(item0, "getItem(index)");
            ReviewFragment reviewFragment = fragment;
            // Handling the click is left to MenuClickListener, which gets the fragment rather than
            // the comment.
            item0.setOnMenuItemClickListener(new MenuClickListener(reviewFragment));
            popup.show();
        }

        return Unit.INSTANCE;
    }
}
