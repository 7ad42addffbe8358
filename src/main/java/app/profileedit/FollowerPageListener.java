/*
 * Pagination callback for FollowerAct that fetches the next 10 followers or followings, starting
 * at the activity's pageOffset. It only loads while the reported total is larger than that offset.
 */
package app.profileedit;

import com.lorlavex.R;
import com.lorlavex.presentation.main.profilemodule.model.FollowVM;
import com.lorlavex.presentation.main.profilemodule.view.FollowerAct;

import app.databinding.ActFollowerBinding;

import ui.recycler.ScrollListener;

public final class FollowerPageListener implements ScrollListener {
    public final FollowerAct activity;

    public FollowerPageListener(FollowerAct followerAct) {
        activity = followerAct;
    }

    @Override
    public final void onLoadMore(int page, int totalItems) {
        FollowerAct act = activity;
        // pageOffset is advanced elsewhere. For example, with a total of 25 and an offset of 30,
        // nothing more is fetched.
        if (act.totalCount > act.pageOffset) {
            boolean isFollowers = act.isFollowers;
            FollowVM viewModel = act.getViewModel();
            if (isFollowers)
                viewModel.viewFollow("followers", 10, activity.pageOffset);

            else {
                // In following mode, each load also sets the subtitle and the empty-state title to
                // the following strings.
                viewModel.viewFollow("following", 10, activity.pageOffset);
                ((ActFollowerBinding) activity.getBinding()).tvSubtitle.setText(activity.getString(R.string.following));
                ((ActFollowerBinding) activity.getBinding()).tvTitle.setText(activity.getString(R.string.no_following_found));
            }

        }
    }
}
