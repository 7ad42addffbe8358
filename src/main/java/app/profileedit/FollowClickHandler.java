/*
 * Row click callback for the FollowerAct list that toggles following for the clicked user. Clicks
 * on any view other than the follow checkbox are ignored. For the checkbox it asks the activity's
 * FollowVM to follow ("y") or unfollow ("n") based on the row's current state. It then updates the
 * row model in place and refreshes the list, so the change shows without a reload.
 */
package app.profileedit;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import ui.recycler.RecyclerViewUtil;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.FollowData;
import com.lorlavex.core.domain.FollowUser;
import com.lorlavex.presentation.main.profilemodule.model.FollowVM;
import com.lorlavex.presentation.main.profilemodule.view.FollowerAct;

public final class FollowClickHandler extends Lambda implements Function3 {
    public final FollowerAct activity;

    public FollowClickHandler(FollowerAct act) {
        super(3);
        activity = act;
    }

    @Override
    public final Object invoke(Object view, Object item, Object position) {
        View view1 = (View) view;
        FollowData data = (FollowData) item;
        ((Number) position).intValue();
        if (view1.getId() == R.id.chk_follow) {
            Boolean followers = data.isFollowers();
            Boolean isTrue = Boolean.TRUE;
            // isFollowers is a nullable Boolean. Both null and false take the else branch, which
            // records the change with setFollow instead of setFollower.
            if (Intrinsics.areEqual(followers, isTrue)) {
                // When the user is already followed, this click unfollows: it sends "n" and marks
                // the row as not followed.
                if (data.getUserFollowing()) {
                    FollowVM viewModel = activity.getViewModel();
                    FollowUser user = data.getUser();
                    // A row with no user sends a null id to the view model.
                    viewModel.addFollower(user == null ? null : user.getId(), "n");
                    data.setFollower(Boolean.FALSE);
                } else {
                    FollowVM viewModel = activity.getViewModel();
                    FollowUser user = data.getUser();
                    viewModel.addFollower(user == null ? null : user.getId(), "y");
                    data.setFollower(isTrue);
                }
            } else if (data.getUserFollowing()) {
                FollowVM viewModel = activity.getViewModel();
                FollowUser user = data.getUser();
                viewModel.addFollower(user == null ? null : user.getId(), "n");
                data.setFollow("n");
            } else {
                FollowVM viewModel = activity.getViewModel();
                FollowUser user = data.getUser();
                viewModel.addFollower(user == null ? null : user.getId(), "y");
                data.setFollow("y");
            }

            // The refresh runs after the row model changes, so rebinding reads the new state. It
            // throws if the activity's follow list was never set up.
            RecyclerViewUtil rvUtil = activity.followList;
            if (rvUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvUtilFollow");
                throw null;
            }

            rvUtil.refresh();
        }

        return Unit.INSTANCE;
    }
}
