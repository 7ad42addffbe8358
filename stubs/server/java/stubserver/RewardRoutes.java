/*
 * Stand-in backend for local runs and tests (not the real server): daily tasks, badges, foodie
 * levels, DCX wallets and the notification list that the other calls fill.
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Http.ok;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RewardRoutes {

    static final Set<String> ORDER_PUSHES = Set.of("orderConfirmed", "orderCompleted", "orderManuallyFinish", "orderRejected",
            "userArrived", "paymentSuccess", "newChefOrder", "chefPaymentSuccess");

    private RewardRoutes() {
    }

    /** Counts one daily task done and awards the badges now earned. */
    static void progress(State s, State.User u, String type) {
        u.taskCounts.merge(LocalDate.now() + ":" + type, 1, Integer::sum);
        awardBadges(s, u);
    }

    static void awardBadges(State s, State.User u) {
        for (State.Badge badge : s.badges) {
            String[] need = badge.requirement.split(":");
            long done = switch (need[0]) {
                case "review" -> s.reviews.values().stream().filter(x -> x.userId == u.id).count();
                case "order" -> s.orders.values().stream().filter(x -> x.userId == u.id).count();
                default -> u.following.size();
            };
            if (done >= Long.parseLong(need[1]) && !u.badges.containsKey(badge.id)) {
                u.badges.put(badge.id, new String[]{String.valueOf(s.nextId()), "completed"});
                s.notify(u.id, "newBadgeAdded", "New badge", "You earned " + badge.name + ".", String.valueOf(badge.id), null, "user");
            }
        }
    }

    static void register(Http.Routes routes, State s) {
        routes.post("task-list", r -> {
            State.User u = r.user();
            List<Object> levels = new ArrayList<>();
            for (int i = 0; i < s.levels.length; i++) {
                levels.add(obj("status", String.valueOf(u.level >= i),
                        "foodieLevelTask", obj("task", s.levels[i][0] + ": reach " + s.levels[i][1] + " DCX", "image", "")));
            }
            List<Object> tasks = new ArrayList<>();
            for (String[] task : s.tasks) {
                int count = Math.min(u.taskCounts.getOrDefault(LocalDate.now() + ":" + task[0], 0), Integer.parseInt(task[2]));
                String status = u.claims.contains(LocalDate.now() + ":" + task[0]) ? "claim"
                        : count >= Integer.parseInt(task[2]) ? "completed" : "pending";
                tasks.add(obj("count", String.valueOf(count), "total", task[2], "point", Integer.parseInt(task[3]),
                        "type", task[0], "status", status));
            }
            return ok(obj("id", String.valueOf(u.id), "levels", levels,
                    "foodieLevel", obj("foodie_level_name", s.levels[u.level][0]), "task", tasks), "Task list.");
        });

        routes.post("point-claim", r -> {
            State.User u = r.user();
            if ("user_badges".equals(r.need("type"))) {
                String id = r.need("user_badges_id");
                for (State.Badge badge : s.badges) {
                    String[] held = u.badges.get(badge.id);
                    if (held != null && held[0].equals(id)) {
                        if (!held[1].equals("completed")) {
                            throw fail(422, "This badge was already claimed.");
                        }
                        held[1] = "claim";
                        s.points(false, u.id, badge.points, "Badge " + badge.name);
                        return ok(obj("point", badge.points), "Points claimed.");
                    }
                }
                throw fail(404, "Badge not found.");
            }
            r.need("daily_task_point_id");
            String type = r.need("type");
            for (String[] task : s.tasks) {
                if (task[0].equals(type)) {
                    String key = LocalDate.now() + ":" + type;
                    if (u.taskCounts.getOrDefault(key, 0) < Integer.parseInt(task[2])) {
                        throw fail(422, "This task is not completed yet.");
                    }
                    if (!u.claims.add(key)) {
                        throw fail(422, "These points were already claimed today.");
                    }
                    s.points(false, u.id, Long.parseLong(task[3]), "Daily task: " + task[1]);
                    return ok(obj("point", Integer.parseInt(task[3])), "Points claimed.");
                }
            }
            throw fail(404, "Task not found.");
        });

        routes.post("my-rewards", r -> {
            State.User u = r.user();
            boolean top = u.level + 1 >= s.levels.length;
            long from = Long.parseLong(s.levels[u.level][1]);
            long to = top ? from : Long.parseLong(s.levels[u.level + 1][1]);
            double percentage = top ? 100 : Math.min(100, (u.points - from) * 100.0 / (to - from));
            return ok(obj("profile_photo", u.photo, "total_dcx_point", (int) u.points, "user_dcx_point", (int) u.points,
                    "percentage", percentage, "total", (int) Math.max(0, to - u.points),
                    "completedFoodieLevel", Views.level(s, u.level), "nextFoodieLevel", top ? null : Views.level(s, u.level + 1),
                    "userBadges", Views.userBadges(s, u)), "My rewards.");
        });

        routes.post("badges", r -> {
            State.User u = r.user();
            awardBadges(s, u);
            return ok(obj("userBadges", Views.userBadges(s, u)), "Badges.");
        });
        routes.post("foodie-level", r -> {
            State.User u = r.user();
            return ok(obj("foodieLevel", Views.level(s, u.level), "is_level_show", u.levelShow, "user_dcx_point", u.points),
                    "Foodie level.");
        });
        routes.post("foodie-level-popup", r -> {
            State.User u = r.user();
            u.levelShow = "n";
            return ok(obj("foodieLevel", Views.level(s, u.level)), "Foodie level seen.");
        });

        routes.post("user-wallet-history", r -> {
            State.User u = r.user();
            List<Object> lines = walletOf(s, false, u.id);
            return ok(obj("histories", Http.page(lines, r.integer("offset", 0), r.integer("limit", 10)), "total_dcx_point", u.points),
                    "Wallet history.").count(lines.size());
        });
        routes.post("restaurant-wallet-history", r -> {
            State.Restaurant restaurant = RestaurantRoutes.own(s, r.user());
            List<Object> lines = walletOf(s, true, restaurant.id);
            return ok(obj("histories", Http.page(lines, r.integer("offset", 0), r.integer("limit", 10)),
                    "restaurant_dcx_point", String.valueOf(restaurant.points), "dcx_used", restaurant.dcxUsed),
                    "Wallet history.").count(lines.size());
        });
        routes.post("restaurant-dcx", r -> {
            State.Restaurant restaurant = RestaurantRoutes.restaurant(s, r.id("restaurant_id"));
            RestaurantRoutes.mine(restaurant, r.user());
            restaurant.dcxUsed = RestaurantRoutes.yesNo(r.need("dcx_used"));
            return ok(obj("dcx_used", restaurant.dcxUsed), "DCX setting saved.");
        });

        routes.post("notification/list", r -> {
            State.User u = r.user();
            boolean unread = "unread".equals(r.str("type"));
            List<Object> all = new ArrayList<>();
            for (State.Notice n : s.notices.values()) {
                if (n.userId == u.id && (!unread || !n.read)) {
                    all.add(0, obj("id", String.valueOf(n.id), "image", n.image, "notification_date", n.date,
                            "notification_content", obj("body", n.body, "general_id", n.generalId, "pushtype", n.pushtype,
                                    "title", n.title, "chatroom_id", n.chatroomId, "sender_type", n.senderType)));
                }
            }
            Map<String, Object> meta = counts(s, u, r, "Notifications.");
            meta.put("count", all.size());
            return Http.raw(obj("data", Http.page(all, r.integer("offset", 0), r.integer("limit", 10)), "meta", meta));
        });
        routes.post("notification/count", r -> {
            State.User u = r.user();
            boolean active = s.orders.values().stream().anyMatch(o -> (o.userId == u.id
                    || s.restaurants.get(o.restaurantId).ownerId == u.id) && !o.status.equals("history") && !o.status.equals("rejected"));
            long unread = s.notices.values().stream().filter(n -> n.userId == u.id && !n.read).count();
            return Http.raw(obj("data", obj("count", (int) unread, "have_active_order", active ? "y" : "n"),
                    "meta", obj("api", r.path, "message", "Notification count.", "url", r.base() + r.path)));
        });
        routes.post("notification/clear", r -> {
            State.User u = r.user();
            State.Notice n = s.notices.get(r.id("id"));
            if (n == null || n.userId != u.id) {
                throw fail(404, "Notification not found.");
            }
            s.notices.remove(n.id);
            return Http.raw(obj("data", obj("id", String.valueOf(n.id)), "meta", counts(s, u, r, "Notification cleared.")));
        });
        routes.post("notification/clear-all", r -> {
            State.User u = r.user();
            s.notices.values().removeIf(n -> n.userId == u.id);
            return Http.raw(obj("data", obj(), "meta", counts(s, u, r, "All notifications cleared.")));
        });
        routes.post("notification/read-all", r -> {
            State.User u = r.user();
            s.notices.values().stream().filter(n -> n.userId == u.id).forEach(n -> n.read = true);
            return Http.raw(obj("data", obj(), "meta", counts(s, u, r, "All notifications marked as read.")));
        });
    }

    static List<Object> walletOf(State s, boolean restaurant, long owner) {
        List<Object> out = new ArrayList<>();
        for (State.Wallet w : s.wallet) {
            if (w.restaurant == restaurant && w.owner == owner) {
                out.add(Views.wallet(w));
            }
        }
        return out;
    }

    static Map<String, Object> counts(State s, State.User u, Http.Req r, String message) {
        int all = 0, order = 0, unread = 0;
        for (State.Notice n : s.notices.values()) {
            if (n.userId == u.id) {
                all++;
                order += ORDER_PUSHES.contains(n.pushtype) ? 1 : 0;
                unread += n.read ? 0 : 1;
            }
        }
        return obj("all_notification_count", all, "api", r.path, "message", message, "order_notification_count", order,
                "unread_notification_count", unread, "url", r.base() + r.path);
    }
}
