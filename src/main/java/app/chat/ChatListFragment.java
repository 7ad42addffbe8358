/*
 * Shows the paged list of chat rooms inside the chat activity. onViewReady builds the recycler
 * with a binding adapter over chatRooms, resets the list, registers for announcement key "35" so
 * an announcement reloads it, sets the toolbar title and, once started, requests the first page of
 * 10 rooms. Results arrive through handleState: on the "chatRoomList" success event the view
 * model's rooms are appended to chatRooms and the recycler is refreshed. Scrolling raises
 * pageOffset by 10 for each further page, and the view model is obtained lazily through the
 * activity store and factory suppliers.
 */
package app.chat;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import app.announcer.Announcer;
import app.databinding.FrameListBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.ChatRoomResModel;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.chatmodule.model.ChatVm;
import com.lorlavex.presentation.main.chatmodule.view.ChatAct;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

import ui.recycler.RecyclerViewUtil;
import ui.recycler.ScrollListener;

import state.ApiRenderState;

import kotlin.ResultKt;

public final class ChatListFragment extends BaseChatListFragment {
    /**
     * Cleared by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache2 = new LinkedHashMap();
    /**
     * Offset of the page to request; set to 0 by resetList and by the first-page coroutine, and
     * raised by 10 in onLoadMore.
     */
    public int pageOffset;
    public RecyclerViewUtil rvUtil;
    /**
     * The adapter is built over this list, which is afterwards only cleared and appended to, never
     * reassigned.
     */
    public List<ChatRoomResModel> chatRooms;
    /**
     * Set to true by AnnouncementCollector just before it reloads the list.
     */
    public boolean refreshOnAnnounce;

    @Override
    public void onViewReady() {
        /* RV */
        RecyclerView chatList = ((FrameListBinding) getBinding()).list;
        Intrinsics.checkNotNullExpressionValue(chatList, "binding.rvChatList");

        this.rvUtil = new RecyclerViewUtil(
            chatList,
            null,
            new BindingListAdapter<>(
                R.layout.row_chat_list,
                this.chatRooms,
                null,
                null,
                null,
                6,
                null,
                new ChatRowClickHandler(this),
                null,
                348),
            true,
            null,
            null,
            null,
            null,
            242);

        // Must come after rvUtil is created, because resetList throws while it is unset; it also
        // attaches the load-more listener.
        resetList();

        /* announcements */
        getAnnouncer().register("35", false, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

        // Runs AnnouncementCollector for key "35" on the main dispatcher, in the view lifecycle's
        // scope.
        getAnnouncer().announce("35", LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(),
            new AnnouncementCollector(this, null));

        /* TB */
        ((DabbToolbar)((ChatAct)this.requireActivity()).findCachedViewById(R.id.toolbar)).setTitle(this.getString(R.string.chats));

        /* first page */
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        @DebugMetadata(
            c = "com.lorlavex.presentation.main.chatmodule.view.ChatListFrag$init$1",
            f = "ChatListFrag.kt",
            l = {},
            m = "invokeSuspend"
        )
        final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                InitCoroutine coroutine = new InitCoroutine((Continuation) continuation);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                ChatListFragment fragment = ChatListFragment.this;
                // Starting at offset 0 makes this the first page: 10 rooms of type "restaurant".
                fragment.pageOffset = 0;
                fragment.getViewModel().chatRoom(10, ChatListFragment.this.pageOffset, "restaurant");
                return Unit.INSTANCE;
            }

            public InitCoroutine(Continuation<? super InitCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new InitCoroutine((Continuation) completion);
            }
        }
        // launchWhenStarted holds the request until the view lifecycle reaches STARTED.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new InitCoroutine(null));
    }

    @Override
    public boolean hasLoadingState() {
        return useToolbar;
    }

    public final boolean useToolbar;

    @Override
    public void handleState(ApiRenderState it) {
        Intrinsics.checkNotNullParameter(it, "apiRenderState");
        // Both an error and a success hide the loading indicator.
        if (it instanceof ApiRenderState.UiError) {
            hideLoading();
        } else if (it instanceof ApiRenderState.Success) {
            hideLoading();
            Object event = ((ApiRenderState.Success)it).data;
            if (event instanceof String && Intrinsics.areEqual(event, "chatRoomList")) {

                // The success payload only names the finished request; the rooms themselves are
                // read from the view model's current chat rooms value, and a null value changes
                // nothing.
                List<ChatRoomResModel> res = getViewModel().getChatRooms().getValue();

                if(res!=null) {
                    RecyclerViewUtil refresh = null;
                    // In both cases the new page is appended to chatRooms and rvUtil is chosen for
                    // the refresh.
                    if (refreshOnAnnounce) {
                        chatRooms.addAll(res);
                        refresh = rvUtil;
                    } else {
                        chatRooms.addAll(res);
                        refresh = rvUtil;
                    }
                    // rvUtil is set in onViewReady; reaching this point before that throws the
                    // uninitialized property error.
                    if (refresh == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                        throw null;
                    }
                    refresh.refresh();
                }
            }
        } else if (!Intrinsics.areEqual(it, ApiRenderState.Finished.INSTANCE)) {
            if (Intrinsics.areEqual(it, ApiRenderState.Loading.INSTANCE)) {
                showLoading();
            } else if (it instanceof ApiRenderState.Other) {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Locks the announcers collection while removing the "35" key registered in onViewReady.
        synchronized (getAnnouncer().getAnnouncers()) {
            getAnnouncer().getAnnouncers().remove("35");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public ChatListFragment() {
        super(R.layout.frag_chat_list);
        useToolbar = true;
        // Created lazily on the first getViewModel call, from the store and factory that the two
        // suppliers return for this fragment.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(
            ChatVm.class),
            new ActivityStoreSupplier(this), this::getDefaultViewModelCreationExtras,
            new ActivityFactorySupplier(this));

        chatRooms = new ArrayList<>();
    }

    @Override
    public void clearViewCache() {
        viewCache2.clear();
    }

    public final Lazy viewModelLazy;

    @Override
    public ChatVm getViewModel() {
        return (ChatVm)this.viewModelLazy.getValue();
    }

    /**
     * Returns pageOffset to 0, empties chatRooms, refreshes the recycler, then attaches a
     * load-more listener. It needs rvUtil, so it can only run after onViewReady has built it.
     */
    public final void resetList() {

        pageOffset = 0;
        chatRooms.clear();
        if (rvUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
            throw null;
        }
        rvUtil.refresh();

        if (rvUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
            throw null;
        }
        RecyclerViewUtil.addScrollListener(rvUtil, new ScrollListener() {
            @Override
            public void onLoadMore(int position, int numberOfItems) {
                // Loads only when the item count has reached the offset: with offset 0 and 10
                // rooms shown, the offset becomes 10 and the next 10 rooms from offset 10 are
                // requested.
                if (numberOfItems >= pageOffset) {
                    pageOffset += 10;
                    ChatVm chatVm = getViewModel();
                    chatVm.chatRoom(10, pageOffset, getViewModel().getRoomType());
                }
            }
        }, false, 2);
    }
}
