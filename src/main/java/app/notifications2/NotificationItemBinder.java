/*
 * Row-binding callback for the notifications list. Given a row view, its notification item and its
 * position, it attaches the row's swipe layout to the fragment's swipe coordinator under the item
 * id. When the item's image string is non-empty, it loads that image into the round profile view
 * with a placeholder drawable.
 */
package app.notifications2;

import android.content.Context;
import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.NotificationRes;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealCoordinator;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;

import app.bindingadapters.ImageBindingAdapter;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemBinder extends Lambda implements Function3 {
    public final NotificationsListFragment fragment;

    public NotificationItemBinder(NotificationsListFragment notificationsListFragment) {
        // Arity 3 matches the view, item and position arguments that invoke receives.
        super(3);
        this.fragment = notificationsListFragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        NotificationRes.Data data = (NotificationRes.Data) o1;
        ((Number) o2).intValue();
        // Both checks throw before any binding if the list passes a null view or item.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data, "item");
        String image = data.getImage();
        NotificationsListFragment owner = this.fragment;
        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) view.findViewById(R.id.swipeLayout);
        ((SwipeRevealCoordinator) owner.swipeRevealHelper.getValue()).bindLayout(swipeRevealLayout, data.getId());
        // An empty image string skips loading, which leaves the profile view as it was.
        if (image.length() > 0) {
            CircularImageView circularImageView = (CircularImageView) view.findViewById(R.id.ivProfile);
            Intrinsics.checkNotNullExpressionValue(circularImageView, "view.ivProfile");
            // requireContext throws if a row binds while the fragment is detached.
            Context requireContext = owner.requireContext();
            ImageBindingAdapter.loadImage(circularImageView, image, null, ContextCompat.getDrawable(requireContext, R.drawable.ic_placeholder), false, false, false, false);
        }
        return Unit.INSTANCE;
    }
}
