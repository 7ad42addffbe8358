/*
 * Stateless, so the single INSTANCE can be shared; any value other than 0, not only 1, selects the
 * received-message row layout.
 */
package app.chat;

import com.lorlavex.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Maps a message view type to its row layout
public final class MessageLayoutResolver extends Lambda implements Function1 {
    public static final MessageLayoutResolver INSTANCE  =new MessageLayoutResolver();


    @Override
    public Object invoke(Object it) {
        return ((Number) it).intValue() == 0 ? R.layout.row_send_message : R.layout.row_receive_message;
    }

    public MessageLayoutResolver() {
        super(1);
    }
}
