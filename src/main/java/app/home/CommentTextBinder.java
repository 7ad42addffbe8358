/*
 * Row binder that puts a Comment's text into the expand_text_view ExpandableTextView.
 * ReviewFragment passes the shared stateless INSTANCE to its comment adapter.
 */
package app.home;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.Comment;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentTextBinder extends Lambda implements Function3 {

    /**
     * One shared instance is enough because the binder keeps no state.
     */
    public static final CommentTextBinder INSTANCE = new CommentTextBinder();

    @Override
    public Object invoke(Object view, Object item, Object position) {
        View v = (View)view;
        Comment item0 = (Comment) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(v, "view");
        Intrinsics.checkNotNullParameter(item0, "item");
        // The lookup starts at the root view, so it searches the whole hierarchy the row is
        // attached to, not only the row itself. The checkNotNull below throws if no such view is
        // found.
        View view0 = v.getRootView().findViewById(R.id.expand_text_view);
        Intrinsics.checkNotNullExpressionValue(view0, "view.rootView.findViewById(R.id.expand_text_view)");
        ((ExpandableTextView) view0).setText(item0.getComment());

        return Unit.INSTANCE;
    }

    public CommentTextBinder() {
        super(3);
    }
}
