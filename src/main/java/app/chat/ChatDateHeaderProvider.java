/*
 * Decides which chat message rows carry a date header and what that header shows, for a header
 * item decoration over the room's messages. Both methods parse a message's time string with the
 * same pattern and reduce it to a day-month-year string, so comparisons ignore the time of day.
 * The header reads the fragment's R.string.today text for messages from the current day, and
 * otherwise the trimmed day string.
 */
package app.chat;


import kotlin.collections.CollectionsKt;
import app.bindingadapters.MiscUtilKt;

import com.lorlavex.R;
import com.lorlavex.core.domain.ChatMessagesResModel;
import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;

import dagger.hilt.internal.Preconditions;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.recycler.HeaderItemDecoration;

import kotlin.text.StringsKt;

public final class ChatDateHeaderProvider implements HeaderItemDecoration.HeaderProvider {
    public final List<ChatMessagesResModel.Message> messages;
    public final ChatRoomFrag frag;

    // A header is shown where the next message falls on another day
    @Override
    public boolean isHeader(int position) {
        // An empty list has no headers at all.
        boolean empty = this.messages.isEmpty();
        boolean header = true;
        if (!empty) {
            // The last index always gets a header because there is no next message to compare;
            // with three messages, position 2 returns true.
            if (position != CollectionsKt.getLastIndex(this.messages)) {
                String time = this.messages.get(position).getTime();
                String nextDay = null;
                String day;
                Date date;
                if (time != null && (date = MiscUtilKt.parseDate(time, "yyyy-MM-dd hh:mm:ss", false, 2)) != null) {
                    day = MiscUtilKt.formatDate(date, "dd-MM-yyyy");
                } else {
                    day = null;
                }
                // position + 1 is always in range here, because the last index was handled above.
                String nextTime = this.messages.get(position + 1).getTime();
                if (nextTime != null) {
                    Date nextDate = MiscUtilKt.parseDate(nextTime, "yyyy-MM-dd hh:mm:ss", false, 2);
                    if (nextDate != null) {
                        nextDay = MiscUtilKt.formatDate(nextDate, "dd-MM-yyyy");
                    }
                }
                // Two nulls also count as equal, so adjacent messages whose times are both missing
                // or unparsable get no header between them.
                if (Intrinsics.areEqual(day, nextDay)) {
                    header = false;
                }
            }
            return header;
        }
        return false;
    }

    @Override
    public CharSequence getHeader(int position) {
        String result = "";
        // A position of -1 or one past the last index yields an empty header.
        if (position != -1) {
            if (CollectionsKt.getLastIndex(this.messages) < position) {
                return "";
            }
            String time = this.messages.get(position).getTime();
            String day = null;
            if (time != null) {
                Date date = MiscUtilKt.parseDate(time, "yyyy-MM-dd hh:mm:ss", false, 2);
                if (date != null) {
                    day = MiscUtilKt.formatDate(date, "dd-MM-yyyy");
                }
            }
            // Compares day strings, so a message sent earlier today matches today's date formatted
            // from the system clock.
            if (Intrinsics.areEqual(day, MiscUtilKt.formatMillis(System.currentTimeMillis(), "dd-MM-yyyy"))) {
                result = frag.getString(R.string.today);
                Intrinsics.checkNotNullExpressionValue(result, "{\n                      …ay)\n                    }");
            } else {
                // Otherwise the day string is rebuilt and trimmed; a missing or unparsable time
                // leaves the header as the empty string.
                String messageTime = this.messages.get(position).getTime();
                if (messageTime != null) {
                    Date date = MiscUtilKt.parseDate(messageTime, "yyyy-MM-dd hh:mm:ss", false, 2);
                    if (date != null) {
                        String trimmed = StringsKt.trim(MiscUtilKt.formatDate(date, "dd-MM-yyyy")).toString();
                        if (trimmed != null) {
                            result = trimmed;
                        }
                    }
                }
            }
            return result;
        }
        return "";
    }

    public ChatDateHeaderProvider(List<ChatMessagesResModel.Message> messages, ChatRoomFrag frag) {
        super();
        this.messages = messages;
        this.frag = frag;
    }
}
