/*
 * Moves socket events onto the owning chat fragment's UI thread. One class serves all five
 * listeners of SocketChatFragment, and the index fixed at construction picks the branch. Connect
 * (0), disconnect (2), went-wrong (3) and message (4) each post a SocketEventTask built from the
 * event arguments, while connect error (1) posts an empty task.
 */
package app.base.vm;

import androidx.fragment.app.Fragment;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

public final class SocketEventListener implements Emitter.Listener {
    public final int index;
    public final SocketChatFragment fragment2;

    public SocketEventListener(SocketChatFragment fragment, int i) {
        this.index = i;
        this.fragment2 = fragment;
    }

    @Override
    public final void call(Object[] args) {
        switch (this.index) {
            case 0: {
                SocketChatFragment fragment = this.fragment2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity needs the fragment attached to an activity and throws
                // IllegalStateException when it is not.
                fragment.requireActivity().runOnUiThread(new SocketEventTask(args, fragment, 1));
                return;
            }
            case 1: {
                Fragment fragment = this.fragment2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A connect error changes nothing on screen (the socket retries by itself).
                fragment.requireActivity().runOnUiThread(() -> { });
                return;
            }
            case 2: {
                SocketChatFragment fragment = this.fragment2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().runOnUiThread(new SocketEventTask(args, fragment, 2));
                return;
            }
            case 3: {
                SocketChatFragment fragment = this.fragment2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().runOnUiThread(new SocketEventTask(fragment, args));
                return;
            }
            // Index 4 lands here, serving both the message and message-support events; any other
            // index does too.
            default: {
                SocketChatFragment fragment = this.fragment2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().runOnUiThread(new SocketEventTask(args, fragment, 3));
                return;
            }
        }
    }
}
