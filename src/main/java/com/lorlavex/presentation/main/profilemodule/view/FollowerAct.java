/*
 * Shows a paged list of follow entries. init reads the "7" extra to choose "followers" or
 * "following", requests the first page of 10 and builds the adapter, the RecyclerViewUtil and its
 * load-more listener. onStateChanged then tags each returned row, appends the rows and moves
 * pageOffset forward by 10. init has to run before a Success state arrives, because appending
 * needs followList and throws when it is unset.
 */
package com.lorlavex.presentation.main.profilemodule.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import state.ApiRenderState;
import app.ui.click.ClickDispatcher;
import kotlin.collections.CollectionsKt;
import com.lorlavex.R;
import com.lorlavex.core.domain.FollowData;
import com.lorlavex.core.domain.FollowResModel;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.profilemodule.model.FollowVM;
import app.databinding.HomeContentBinding;
import app.profileedit.FollowClickHandler;
import app.profileedit.FollowerPageListener;
import app.profileedit.HiltFollowerActivityBase;
import ui.recycler.RecyclerViewUtil;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows Followers and Following list
 *
 * If "isFollowers" value is true, then it shows followers list.
 * If "isFollowers" value is false, then it shows following list.
 *
 */
public final class FollowerAct extends HiltFollowerActivityBase {

    /**
     * Holds no state; it only exists as a static instance.
     */
    private static final FollowerActCompanion Companion = new FollowerActCompanion(null);
    /**
     * Assigned in init; onStateChanged throws if a page arrives while it is still null.
     */
    public RecyclerViewUtil followList;
    /**
     * Taken from the response meta and left at 0 when the meta or its count is missing.
     */
    public long totalCount;
    /**
     * Starts at 0 and grows by 10 for each appended page, so the third request uses offset 20.
     */
    public int pageOffset;
    public final Lazy<FollowVM> viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FollowVM.class), 
            () -> getViewModelStore(), 
            () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    @Override
    public FollowVM getViewModel() { return viewModelLazy.getValue();}
    @Override
    public boolean isLoadingEnabled() {
        // showToolbar is a final field initialised to true, so this always returns true.
        return showToolbar;
    }
    /**
     * The default holds until init overwrites it from the intent extras.
     */
    public boolean isFollowers = true;
    public final boolean showToolbar = true;

    public FollowerAct() {
        super(R.layout.act_follower);
    }

    @Override
    public void init() {
        boolean isShowFollowers;
        Bundle extras = getIntent().getExtras();
        // With no extras at all the followers list is shown, but extras without a "7" key give
        // getBoolean's default of false, which shows the following list.
        if (extras == null) {
            isShowFollowers = true;
        } else {
            isShowFollowers= extras.getBoolean("7");
        }
        isFollowers = isShowFollowers;


        if (isFollowers) {
            getViewModel().viewFollow("followers", 10, pageOffset);
        } else {
            // Only the following list replaces the subtitle and the empty text; the followers list
            // keeps the texts from the layout.
            getViewModel().viewFollow("following", 10, pageOffset);
            ((HomeContentBinding) getBinding()).tvSubtitle.setText(getString(R.string.following));
            ((HomeContentBinding) getBinding()).tvTitle.setText(getString(R.string.no_following_found));
        }

        RecyclerView recyclerView = ((HomeContentBinding) getBinding()).rvFollowList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvFollowList");
        // The adapter starts with an empty list and passes row clicks to a FollowClickHandler
        // bound to this activity.
        BindingListAdapter listAdapter = new BindingListAdapter( 
                R.layout.row_follow,
                new ArrayList(), 
                null, 
                null,
                null, 
                        11, 
                null, 
                new FollowClickHandler(this),
                 null, 
                        348
        );
        // tvTitle, which holds the "no following" text on the following list, is handed to the
        // list helper here and hidden again in every Loading state.
        RecyclerViewUtil followList = new RecyclerViewUtil(
                recyclerView, 
                null, 
                listAdapter, 
                false, 
                null,
                CollectionsKt.listOf(((HomeContentBinding) getBinding()).tvTitle), 
                null, 
                null, 
                218);
        this.followList = followList;
        // Further pages are requested through a FollowerPageListener bound to this activity.
        RecyclerViewUtil.setOnLoadMoreListener(followList,
                        new FollowerPageListener(this), 
                        false, 
                        2);
        ((HomeContentBinding) getBinding()).ivBanner.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
            ((HomeContentBinding) getBinding()).tvTitle.setVisibility(View.GONE);
        } else {
            boolean isSuccess = apiRenderState instanceof ApiRenderState.Success;
            hideLoading();
            if (!isSuccess) {
                return;
            }
            Object data = ((ApiRenderState.Success) apiRenderState).data;
            if (data instanceof FollowResModel) {
                Meta meta = ((FollowResModel) data).getMeta();
                long j = 0;
                if (meta != null) {
                    Long l = meta.totalDataCount;
                    if (l != null) {
                        j = l;
                    }
                }
                this.totalCount = j;
                List<FollowData> data2 = ((FollowResModel) ((ApiRenderState.Success) apiRenderState).data).getData();
                // A null data list appends nothing and leaves pageOffset unchanged.
                if (data2 != null) {
                    boolean z = isFollowers;
                    // Each row is tagged with the "7" extra, which is read again for every row.
                    // With no extras the tag stays isFollowers, as chosen in init.
                    for (FollowData followData : data2) {
                        Bundle extras = getIntent().getExtras();
                        if (extras != null) {
                            z = extras.getBoolean("7");
                        }
                        followData.setFollowers(z);
                    }
                    RecyclerViewUtil recyclerViewUtil = this.followList;
                    if (recyclerViewUtil != null) {
                        RecyclerViewUtil.addData(recyclerViewUtil, data2, false, 0, 6);
                        // The offset grows by the page size and not by the number of rows, so a
                        // last page of 3 rows still adds 10.
                        this.pageOffset += 10;
                        return;
                    }
                    // Reached only when followList is still null, meaning init has not built it
                    // yet.
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilFollow");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // -1 is Activity.RESULT_OK, so the calling screen gets an OK result on every back press.
        setResult(-1);
        super.onBackPressed();
    }

    public static final class FollowerActCompanion {
        public FollowerActCompanion(DefaultConstructorMarker marker) {
        }
    }
}
