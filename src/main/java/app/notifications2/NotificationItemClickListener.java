/*
 * Click callback for notification rows that dispatches on the clicked view's id. The delete icon
 * launches a coroutine on the fragment's view model to delete that notification, passing its list
 * position. A tap on the row itself opens the notification through the fragment. Clicks on any
 * other id do nothing.
 */
package app.notifications2;

import android.view.View;
import kotlin.coroutines.Continuation;

import com.lorlavex.R;
import com.lorlavex.core.domain.NotificationRes;
import com.lorlavex.presentation.main.notificationsmodule.model.NotificationsVM;

import java.util.Objects;

import app.base.vm.BaseViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import notifications.DeleteNotificationCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemClickListener extends Lambda implements Function3 {
    public final NotificationsListFragment fragment;

    public NotificationItemClickListener(NotificationsListFragment notificationsListFragment) {
        super(3);
        this.fragment = notificationsListFragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        NotificationRes.Data data = (NotificationRes.Data) o1;
        // The position reaches only the delete path, where it is handed to the delete coroutine
        // along with the id.
        int position = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data, "item");
        int id = view.getId();
        if (id != R.id.ivDeleteItem) {
            if (id == R.id.rowNotification) {
                NotificationsListFragment owner;
                String pushtype;
                String targetId;
                // Chat notifications open their chat room, all others their general target
                if (data.getNotification_content().getChatroom_id() != null) {
                    owner = this.fragment;
                    pushtype = data.getNotification_content().getPushtype();
                    targetId = data.getNotification_content().getChatroom_id();
                } else {
                    owner = this.fragment;
                    pushtype = data.getNotification_content().getPushtype();
                    targetId = data.getNotification_content().getGeneral_id();
                }
                // For example, an item whose chat-room id is set opens with that id, and an item
                // with the same push type but no chat-room id opens with its general id; the
                // sender type is passed through unchanged in both cases.
                NotificationsListFragment.openNotification(owner, pushtype, targetId, data.getNotification_content().getSender_type());
            }
        } else {
            NotificationsVM viewModel = this.fragment.getViewModel();
            String notificationId = data.getId();
            NotificationsListFragment owner = this.fragment;
            int pageOffset = owner.getPageOffset();
            String type = owner.getNotificationType();
            Objects.requireNonNull(viewModel);
            // The id and type are checked before launching, so a null fails on the click rather
            // than inside the coroutine.
            Intrinsics.checkNotNullParameter(notificationId, "id");
            Intrinsics.checkNotNullParameter(type, "type");
            // Each launch builds a fresh DeleteNotificationCoroutine that captures the view model,
            // the notification id and the row position.
            BaseViewModel.launchDefault(viewModel, null, (scope, c) -> new DeleteNotificationCoroutine(viewModel, notificationId, position).invoke((Continuation) c), 1, null);
        }
        return Unit.INSTANCE;
    }
}
