// The chat screen (layout act_chat): the list of chat rooms, or straight into one room when it is
// opened with a "room" extra (an order's chat); rooms open over the list in fm_chat_container.
package com.lorlavex.presentation.main.chatmodule.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.chatmodule.model.ChatVm;

import java.util.HashMap;
import java.util.Map;

import app.chat.BaseChatActivity;
import app.chat.ChatListFragment;
import app.chat.ToolbarBackHandler;
import app.databinding.FragmentToolbarBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import state.ApiRenderState;

public final class ChatAct extends BaseChatActivity<FragmentToolbarBinding, ChatVm> {
    private final Lazy<ChatVm> viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ChatVm.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    private final Map<Integer, View> viewCache = new HashMap<>();

    public ChatAct() {
        super(R.layout.act_chat);
    }

    /**
     * Shows a chat fragment in the container; bit 2 of mask leaves addToBackStack false, bit 4
     * leaves the fragment without arguments.
     */
    public static void addFragment(ChatAct act, Fragment fragment, boolean addToBackStack, Bundle bundle, int mask) {
        if ((mask & 2) != 0) {
            addToBackStack = false;
        }
        if ((mask & 4) != 0) {
            bundle = null;
        }
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = act.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fm_chat_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public ChatVm getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onStateChanged(ApiRenderState viewState) {
        // The list and room fragments render the chat replies themselves.
    }

    @Override
    public void init() {
        ToolbarBackHandler backHandler = new ToolbarBackHandler(this);
        ((DabbToolbar) findCachedViewById(R.id.toolbar)).setBackPressedListener(backHandler);
        Bundle extras = getIntent().getExtras();
        String room = extras == null ? null : extras.getString("room");
        if (room != null && !room.isEmpty()) {
            getViewModel().setRoomId(room);
            String type = extras.getString("11");
            if (type != null) {
                getViewModel().setRoomType(type);
            }
            addFragment(this, new ChatRoomFrag(), true, null, 4);
        } else {
            // The room list is the restaurant's (ChatListFragment asks for its rooms), so are the rooms it opens.
            getViewModel().setRoomType("restaurant");
            addFragment(this, new ChatListFragment(), true, null, 4);
        }
    }

    @Override
    public void onBackPressed() {
        // The first fragment is on the back stack too: leaving it closes the screen.
        new ToolbarBackHandler(this).onBackPressed();
    }
}
