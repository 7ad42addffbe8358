/*
 * Stand-in backend for local runs and tests (not the real server): chat. A room is an order
 * (room id = order id) between its buyer and its restaurant. Messages arrive over Socket.IO
 * ("join", "leave", "message"), are kept for the HTTP history (ChatApi) and go to everyone in the
 * room as "message" ("message-support" in a room joined with type support); a message that cannot
 * be handled is answered with "went-wrong".
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Http.ok;

import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

final class Chat {

    private Chat() {
    }

    static void register(Http.Routes routes, State s) {
        routes.post("chat/messages", r -> {
            State.Order order = OrderRoutes.order(s, r.id("room_id"));
            String side = side(s, order, r.user(), r.str("type"));
            String search = r.str("search", "").toLowerCase(Locale.ROOT);
            List<Object> all = new ArrayList<>();
            for (State.Message m : s.messages) {
                if (m.room.equals(String.valueOf(order.id)) && m.message.toLowerCase(Locale.ROOT).contains(search)) {
                    all.add(0, obj("id", String.valueOf(m.id), "message", m.message, "profile", m.profile, "sender", m.sender,
                            "sender_name", m.senderName, "time", m.time, "type", m.type));
                    s.chatRead.merge(order.id + ":" + side, m.id, Math::max);
                }
            }
            int limit = r.str("limit") == null ? 12 : r.integer("limit", 12);
            return ok(obj("messages", Http.page(all, r.integer("page", 0) * limit, limit)), "Messages.").count(all.size());
        });
        routes.post("chat/rooms", r -> {
            State.User user = r.user();
            String search = r.str("search", "").toLowerCase(Locale.ROOT);
            List<Object> rooms = new ArrayList<>();
            for (int i = s.messages.size() - 1; i >= 0; i--) {
                State.Message last = s.messages.get(i);
                State.Order order = s.orders.get(Long.parseLong(last.room));
                if (order == null || rooms.stream().anyMatch(x -> ((Map<?, ?>) x).get("id").equals(last.room))) {
                    continue;
                }
                State.Restaurant place = s.restaurants.get(order.restaurantId);
                State.User buyer = s.users.get(order.userId);
                boolean isBuyer = order.userId == user.id;
                if ((isBuyer || place.ownerId == user.id)
                        && (isBuyer ? place.name : buyer.name).toLowerCase(Locale.ROOT).contains(search)) {
                    String side = isBuyer ? "user" : "restaurant";
                    long read = s.chatRead.getOrDefault(order.id + ":" + side, 0L);
                    int unread = (int) s.messages.stream().filter(m -> m.room.equals(last.room) && m.id > read
                            && !side.equals(m.sender)).count();
                    rooms.add(obj("date", last.time, "id", last.room, "restaurant", obj("name", place.name, "profile", place.logo),
                            "unreadCount", unread, "user", obj("name", buyer.name, "profile", buyer.photo)));
                }
            }
            int limit = r.str("limit") == null ? 10 : r.integer("limit", 10);
            return ok(Http.page(rooms, r.integer("page", 0) * limit, limit), "Chat rooms.").count(rooms.size());
        });
    }

    /** The caller's side of the room: the type asked for when it is theirs. */
    static String side(State s, State.Order order, State.User user, String type) {
        boolean buyer = order.userId == user.id;
        boolean owner = s.restaurants.get(order.restaurantId).ownerId == user.id;
        if ("user".equals(type) ? !buyer : "restaurant".equals(type) ? !owner : !buyer && !owner) {
            throw fail(403, "This chat is not yours.");
        }
        return type != null && !type.isEmpty() ? type : buyer ? "user" : "restaurant";
    }

    /** The Socket.IO side: join and leave rooms, keep and pass on messages. */
    static void socket(SocketIoServer server, State s) {
        SocketIoNamespace namespace = server.namespace("/");
        namespace.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            Map<String, String> joined = new ConcurrentHashMap<>();
            socket.on("join", a -> {
                JSONObject data = (JSONObject) a[0];
                String room = data.optString("room", "");
                socket.joinRoom(room);
                joined.put(room, data.optString("type", ""));
            });
            socket.on("leave", a -> {
                String room = ((JSONObject) a[0]).optString("room", "");
                socket.leaveRoom(room);
                joined.remove(room);
            });
            socket.on("message", a -> {
                JSONObject data = a.length > 0 && a[0] instanceof JSONObject ? (JSONObject) a[0] : new JSONObject();
                JSONObject m = data.optJSONObject("message");
                String room = data.optString("room", m == null ? "" : m.optString("room", ""));
                JSONObject out;
                synchronized (s) {
                    State.Order order = room.matches("\\d+") ? s.orders.get(Long.parseLong(room)) : null;
                    if (m == null || order == null || m.optString("message", "").isBlank()) {
                        socket.send("went-wrong", new JSONObject(Map.of("message", order == null
                                ? "Unknown room: " + room : "A message needs text.")));
                        return;
                    }
                    State.Message kept = new State.Message();
                    kept.id = s.nextId();
                    kept.room = room;
                    kept.message = m.optString("message", "");
                    kept.profile = m.optString("profile", "");
                    kept.sender = m.optString("user", "");
                    kept.senderName = m.optString("name", "");
                    kept.time = m.optString("time", "").isEmpty() ? State.now() : m.optString("time");
                    kept.type = m.optString("type", "message");
                    s.messages.add(kept);
                    State.Restaurant place = s.restaurants.get(order.restaurantId);
                    boolean fromBuyer = !"restaurant".equals(kept.sender);
                    s.notify(fromBuyer ? place.ownerId : order.userId, "chat", "New message from " + kept.senderName,
                            kept.message, room, kept.profile, kept.sender);
                    out = new JSONObject(Map.of("id", String.valueOf(kept.id), "room", room, "message", kept.message,
                            "profile", kept.profile, "user", kept.sender, "name", kept.senderName, "time", kept.time,
                            "show_time", m.optString("show_time", kept.time), "type", kept.type,
                            "from", m.optString("from", "")));
                }
                namespace.broadcast(room, "support".equals(joined.get(room)) ? "message-support" : "message", out);
            });
        });
    }
}
