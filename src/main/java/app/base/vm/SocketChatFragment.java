package app.base.vm;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;

import io.socket.emitter.Emitter;

import java.util.LinkedHashMap;

import io.socket.client.Socket;


public abstract class SocketChatFragment<binding extends ViewDataBinding, viewModel extends BaseViewModel> extends BaseFragment<binding, viewModel> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SocketChatFragment(int layoutResourceId) {
        super(layoutResourceId);
        new LinkedHashMap<>();
    }

    /**
     * The cast below assumes every subclass is ChatRoomFrag, so any other subclass throws
     * ClassCastException here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache held by the chat room subclass.
        ((ChatRoomFrag) this).viewCache.clear();
    }

    public Socket socket;

    public final String messageEvent = "message";
    public final String messageSupportEvent = "message-support";
    public final String wentWrongEvent = "went-wrong";

    /**
     * The second argument is the handler index in SocketEventListener, so changing one here means
     * changing its switch.
     */
    public final Emitter.Listener connectListener = new SocketEventListener(this, 0);

    public final Emitter.Listener connectErrorListener = new SocketEventListener(this, 1);

    public final Emitter.Listener disconnectListener = new SocketEventListener(this, 2);

    public final Emitter.Listener wentWrongListener = new SocketEventListener(this, 3);

    public final Emitter.Listener messageListener = new SocketEventListener(this, 4);

    /**
     * Each step re-reads socket and skips when it is null, so calling this before a socket is
     * assigned registers nothing. The listeners already on the socket are taken off first, so
     * binding again (on a disconnect or a pause) leaves each event with one handler.
     */
    public final void bindSocketListeners() {
        Socket socketEmitter = socket;
        if (socketEmitter != null) {
            socketEmitter.off();
            socketEmitter.on("connect", this.connectListener);
        }
        Socket socketEmitter2 = socket;
        if (socketEmitter2 != null) {
            socketEmitter2.on("connect_error", this.connectErrorListener);
        }
        Socket socketEmitter3 = socket;
        if (socketEmitter3 != null) {
            socketEmitter3.on("disconnect", this.disconnectListener);
        }
        Socket socketEmitter4 = socket;
        if (socketEmitter4 != null) {
            // Both message events share one listener, so they are handled identically.
            socketEmitter4.on(this.messageEvent, this.messageListener);
        }
        Socket socketEmitter5 = socket;
        if (socketEmitter5 != null) {
            socketEmitter5.on(this.messageSupportEvent, this.messageListener);
        }
        Socket socketEmitter6 = socket;
        if (socketEmitter6 != null) {
            socketEmitter6.on(this.wentWrongEvent, this.wentWrongListener);
        }
        // This runs after all listeners are attached; connect() posts the open to the socket's
        // event thread.
        Socket socketEmitter7 = socket;
        if (socketEmitter7 != null) {
            socketEmitter7.connect();
        }
    }

}
