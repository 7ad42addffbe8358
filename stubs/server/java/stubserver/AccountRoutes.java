/*
 * Stand-in backend for local runs and tests (not the real server): accounts, profiles, follows,
 * favourites, invites and the small per-user settings.
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Http.ok;

import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Http.Routes routes, State s) {
        routes.open("user/login", "user/social-login", "user/signup", "user/forgot-password", "cuisine/list",
                "foodie-label/list", "app-version");

        routes.post("user/login", r -> {
            State.User user = s.userByEmail(r.need("email"));
            if (user == null || user.password == null || !user.password.equals(r.need("password"))) {
                throw fail(422, "These credentials do not match our records.");
            }
            return ok(Views.user(s, user, user), "Login successful.").token(s.login(user));
        });

        routes.post("user/social-login", r -> {
            String type = r.need("social_type");
            if (!type.equals("google") && !type.equals("facebook")) {
                throw fail(422, "The social type must be google or facebook.");
            }
            String email = r.need("email");
            State.User user = s.userByEmail(email);
            if (user == null) {
                user = newUser(s, r.str("name", "Foodie"), email, null);
            }
            user.socialType = type;
            user.socialId = r.str("username");
            user.deviceId = r.str("device_id");
            return ok(Views.user(s, user, user), "Login successful.").token(s.login(user));
        });

        routes.post("user/signup", r -> {
            String email = r.need("email");
            if (!email.contains("@")) {
                throw fail(422, "The email must be a valid email address.");
            }
            if (s.userByEmail(email) != null) {
                throw fail(422, "The email has already been taken.");
            }
            if (!r.need("password").equals(r.str("password_confirmation"))) {
                throw fail(422, "The password confirmation does not match.");
            }
            // The form asks no name: the part of the address before "@" stands until the profile is completed.
            State.User user = newUser(s, r.str("name", email.substring(0, email.indexOf('@'))), email, password(r.need("password")));
            return ok(Views.user(s, user, user), "Registered successfully.").token(s.login(user));
        });

        routes.post("user/forgot-password", r -> {
            State.User user = s.userByEmail(r.need("email"));
            if (user == null) {
                throw fail(404, "We can't find a user with that email address.");
            }
            user.resetToken = State.secret();
            return ok(obj(), "We have emailed your password reset link.");
        });

        routes.post("user/edit-profile", r -> {
            State.User user = r.user();
            String email = r.str("email");
            if (email != null && !email.isBlank()) {
                State.User other = s.userByEmail(email);
                if (other != null && other != user) {
                    throw fail(422, "The email has already been taken.");
                }
                user.email = email.trim();
            }
            user.name = r.str("name", user.name);
            user.phone = r.str("phone_number", user.phone);
            user.bio = r.str("short_description", user.bio);
            user.gender = r.str("gender", user.gender);
            user.dob = r.str("dob", user.dob);
            if (r.str("res_cuisine_id") != null) {
                user.cuisineIds = ids(r.str("res_cuisine_id"));
            }
            if (r.str("lable_id") != null) {
                user.labelIds = ids(r.str("lable_id"));
            }
            String photo = r.file("profile_photo");
            user.photo = photo == null ? user.photo : photo;
            return ok(Views.user(s, user, user), "Profile updated successfully.");
        });

        routes.post("cuisine/list", r -> {
            List<Object> out = new ArrayList<>();
            s.cuisines.forEach((id, name) -> out.add(obj("id", String.valueOf(id), "restaurant_cuisine", name)));
            return ok(out, "Cuisine list.");
        });

        routes.post("foodie-label/list", r -> ok(Views.names(s.labels, new ArrayList<>(s.labels.keySet())), "Foodie labels."));

        routes.post("user/logout", r -> {
            long me = r.user().id;
            s.tokens.values().removeIf(id -> id == me);
            return ok(obj(), "Logged out successfully.");
        });

        routes.post("delete/account", r -> {
            deleteAccount(s, r.user());
            return ok(obj(), "Your account has been deleted.");
        });

        routes.post("user/change-password", r -> {
            State.User user = r.user();
            if (user.password != null && !user.password.equals(r.need("current_password"))) {
                throw fail(422, "The current password is incorrect.");
            }
            if (!r.need("password").equals(r.str("password_confirmation"))) {
                throw fail(422, "The password confirmation does not match.");
            }
            user.password = password(r.need("password"));
            return ok(obj(), "Password changed successfully.");
        });

        routes.post("user/get-profile", r -> ok(Views.user(s, user(s, r.id("user_id")), r.user()), "User profile."));

        routes.post("favourite-list", r -> {
            State.User viewer = r.user();
            State.User user = r.str("user_id", "").isEmpty() ? viewer : user(s, r.id("user_id"));
            List<Object> out = new ArrayList<>();
            for (Long id : user.favourites) {
                State.Restaurant restaurant = s.restaurants.get(id);
                if (restaurant != null) {
                    out.add(obj("id", user.id + "-" + id, "is_favourite", "1", "restaurant", Views.restaurant(s, restaurant, viewer),
                            "restaurant_id", String.valueOf(id), "user", Views.user(s, user, viewer), "user_id", String.valueOf(user.id)));
                }
            }
            return ok(out, "Favourite list.");
        });

        routes.post("follow/add", r -> {
            State.User me = r.user();
            State.User other = user(s, r.id("user_id"));
            if (other == me) {
                throw fail(422, "You cannot follow yourself.");
            }
            if ("y".equals(r.need("is_follow"))) {
                if (me.following.add(other.id)) {
                    s.notify(other.id, "followingSomeone", "New follower", me.name + " started following you.",
                            String.valueOf(me.id), me.photo, "user");
                    RewardRoutes.progress(s, me, "follow");
                }
                return ok(obj(), "Followed successfully.");
            }
            me.following.remove(other.id);
            return ok(obj(), "Unfollowed successfully.");
        });

        routes.post("follow/list", r -> {
            State.User me = r.user();
            boolean followers = "followers".equals(r.need("type"));
            List<Object> all = new ArrayList<>();
            for (State.User u : s.users.values()) {
                if (followers ? u.following.contains(me.id) : me.following.contains(u.id)) {
                    all.add(obj("follower", me.following.contains(u.id), "id", String.valueOf(u.id),
                            "is_follow", me.following.contains(u.id) ? "y" : "n",
                            "user", obj("first_name", Views.first(u.name), "id", String.valueOf(u.id), "image", u.photo,
                                    "last_name", Views.last(u.name), "short_description", u.bio)));
                }
            }
            return Http.raw(obj("data", Http.page(all, r.integer("offset", 0), r.integer("limit", 10)),
                    "meta", obj("message", followers ? "Followers." : "Following.", "count", (long) all.size())));
        });

        routes.post("device-token", r -> {
            State.User user = r.user();
            user.deviceToken = r.need("device_token");
            user.deviceType = r.str("device_type");
            return ok(obj(), "Device token saved.");
        });

        routes.post("user/feedback", r -> {
            s.feedback.add(new String[]{String.valueOf(r.user().id), r.need("comment"), State.now()});
            return ok(obj(), "Thank you for your feedback.");
        });

        routes.post("app-version", r -> Http.raw(obj("data", obj("androidstatus", s.version[0], "androidversion", s.version[1],
                "iosstatus", s.version[2], "iosversion", s.version[3]),
                "meta", obj("api", r.path, "message", "App version.", "url", r.base() + r.path))));

        routes.post("invite-friend", r -> ok(obj("link", r.base() + "invite/" + r.user().id), "Invite link."));

        routes.post("open-link", r -> {
            State.User visitor = r.user();
            State.User owner = user(s, r.id("user_id"));
            String type = r.str("type", "invite");
            if (owner != visitor && visitor.linksOpened.add(type + ":" + owner.id) && type.equals("invite")) {
                s.points(false, owner.id, 25, "Invited " + visitor.name);
                s.notify(owner.id, "adminSendDcxCoin", "Invite reward", visitor.name + " opened your invite: 25 DCX.",
                        String.valueOf(visitor.id), visitor.photo, "user");
            }
            return ok(obj(), "Link opened.");
        });
    }

    static State.User newUser(State s, String name, String email, String password) {
        State.User user = new State.User();
        user.id = s.nextId();
        user.name = name;
        user.email = email;
        user.password = password;
        s.users.put(user.id, user);
        return user;
    }

    static State.User user(State s, long id) {
        State.User user = s.users.get(id);
        if (user == null) {
            throw fail(404, "User not found.");
        }
        return user;
    }

    static String password(String value) {
        if (value.length() < 6) {
            throw fail(422, "The password must be at least 6 characters.");
        }
        return value;
    }

    static List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        for (String piece : Http.csv(csv)) {
            try {
                out.add(Long.parseLong(piece));
            } catch (NumberFormatException e) {
                throw fail(422, "Ids must be numbers: " + piece);
            }
        }
        return out;
    }

    static void deleteAccount(State s, State.User user) {
        State.Restaurant restaurant = s.restaurantOf(user);
        long restaurantId = restaurant == null ? -1 : restaurant.id;
        s.tokens.values().removeIf(id -> id == user.id);
        s.users.remove(user.id);
        s.users.values().forEach(u -> {
            u.following.remove(user.id);
            u.favourites.remove(restaurantId);
        });
        s.restaurants.remove(restaurantId);
        s.sections.values().removeIf(x -> x.restaurantId == restaurantId);
        s.items.values().removeIf(x -> x.restaurantId == restaurantId);
        s.chefs.values().removeIf(x -> x.restaurantId == restaurantId);
        s.events.values().removeIf(x -> x.restaurantId == restaurantId);
        s.reviews.values().removeIf(x -> x.userId == user.id || x.restaurantId == restaurantId);
        s.carts.values().removeIf(x -> x.userId == user.id || x.restaurantId == restaurantId);
        s.orders.values().removeIf(x -> x.userId == user.id || x.restaurantId == restaurantId);
        s.notices.values().removeIf(x -> x.userId == user.id);
        s.reviews.values().forEach(x -> x.comments.removeIf(c -> c[1].equals(String.valueOf(user.id))));
    }
}
