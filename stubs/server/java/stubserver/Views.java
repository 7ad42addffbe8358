/*
 * Stand-in backend for local runs and tests (not the real server): turns what State holds into
 * the JSON shapes of the app's domain models, with their wire keys as spelled there.
 */
package stubserver;

import static stubserver.Http.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Views {

    private Views() {
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    static double price(String value) {
        try {
            return value == null || value.isBlank() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String first(String name) {
        return name == null ? "" : name.trim().split("\\s+", 2)[0];
    }

    static String last(String name) {
        String[] parts = name == null ? new String[0] : name.trim().split("\\s+", 2);
        return parts.length > 1 ? parts[1] : "";
    }

    static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    static Map<String, Object> level(State s, int level) {
        return obj("id", String.valueOf(level + 1), "slug", s.levels[level][0].toLowerCase(Locale.ROOT),
                "foodie_level_name", s.levels[level][0]);
    }

    static List<Object> names(Map<Long, String> table, List<Long> ids) {
        List<Object> out = new ArrayList<>();
        for (Long id : ids) {
            if (table.containsKey(id)) {
                out.add(obj("id", String.valueOf(id), "name", table.get(id)));
            }
        }
        return out;
    }

    static List<Object> userBadges(State s, State.User u) {
        List<Object> out = new ArrayList<>();
        for (State.Badge badge : s.badges) {
            String[] held = u.badges.getOrDefault(badge.id, new String[]{"0", "pending"});
            {
                out.add(obj("id", held[0], "status", held[1], "badges", obj("description", badge.description,
                        "id", String.valueOf(badge.id), "image", "", "name", badge.name,
                        "requirement", badge.requirement, "slug", badge.slug)));
            }
        }
        return out;
    }

    /** LoginUser; is_follow tells whether the viewer follows u. */
    static Map<String, Object> user(State s, State.User u, State.User viewer) {
        State.Restaurant restaurant = s.restaurantOf(u);
        int followers = 0;
        for (State.User other : s.users.values()) {
            followers += other.following.contains(u.id) ? 1 : 0;
        }
        long reviews = s.reviews.values().stream().filter(r -> r.userId == u.id).count();
        return obj("id", String.valueOf(u.id), "stripe_id", u.stripeCustomer, "is_level_show", u.levelShow,
                "first_name", first(u.name), "last_name", last(u.name), "name", u.name, "email", u.email,
                "phone_number", u.phone, "dob", u.dob, "gender", u.gender, "profile_photo", u.photo, "image", u.photo,
                "short_description", u.bio, "foodieLevel", level(s, u.level), "followers_count", followers,
                "following_count", u.following.size(), "user_dcx_point", u.points,
                "restaurant_favourites_count", u.favourites.size(), "review_count", (int) reviews,
                "user_cuisine", names(s.cuisines, u.cuisineIds), "user_lable", names(s.labels, u.labelIds),
                "restaurant", restaurant == null ? java.util.Collections.singletonList(null) : restaurant(s, restaurant, viewer),
                "is_follow", viewer != null && viewer.following.contains(u.id),
                "restaurant_dcx_point", restaurant == null ? null : restaurant.points,
                "total_like_restaurant", restaurant == null ? null : likes(s, restaurant),
                "userBadges", userBadges(s, u));
    }

    static int likes(State s, State.Restaurant r) {
        return (int) s.users.values().stream().filter(u -> u.favourites.contains(r.id)).count();
    }

    static List<State.Review> reviewsOf(State s, long restaurantId) {
        List<State.Review> out = new ArrayList<>();
        for (State.Review review : s.reviews.values()) {
            if (review.restaurantId == restaurantId) {
                out.add(0, review);
            }
        }
        return out;
    }

    /** Rating averages of a restaurant (whole numbers): total, food, cleanliness, staff, value, atmosphere, count. */
    static int[] averages(State s, long restaurantId) {
        List<State.Review> all = reviewsOf(s, restaurantId);
        int[] sum = new int[7];
        for (State.Review r : all) {
            sum[0] += r.average();
            sum[1] += r.food;
            sum[2] += r.cleanliness;
            sum[3] += r.staff;
            sum[4] += r.value;
            sum[5] += r.atmosphere;
        }
        int n = all.size();
        for (int i = 0; i < 6; i++) {
            sum[i] = n == 0 ? 0 : Math.round(sum[i] / (float) n);
        }
        sum[6] = n;
        return sum;
    }

    static Map<String, Object> rating(State s, long restaurantId) {
        int[] a = averages(s, restaurantId);
        return obj("total_avg_rate", a[0], "food_avg", a[1], "cleanliness_avg", a[2], "staff_avg", a[3],
                "value_avg", a[4], "atmosphere_avg", a[5], "total_reviews", a[6]);
    }

    static Map<String, Object> houseRecommendation(State s, State.Item item) {
        List<Object> labels = new ArrayList<>();
        for (Long id : item.labelIds) {
            if (s.labels.containsKey(id)) {
                labels.add(obj("id", String.valueOf(id), "name", s.labels.get(id)));
            }
        }
        return obj("id", String.valueOf(item.id), "item_image", item.image, "label", labels, "name", item.name,
                "price", item.price);
    }

    /** RestaurantDetails as the viewer sees it. */
    static Map<String, Object> restaurant(State s, State.Restaurant r, State.User viewer) {
        State.User owner = s.users.get(r.ownerId);
        List<Object> house = new ArrayList<>();
        for (State.Item item : s.items.values()) {
            if (item.restaurantId == r.id && item.special && item.house) {
                house.add(houseRecommendation(s, item));
            }
        }
        List<Object> events = new ArrayList<>();
        for (State.Event e : s.events.values()) {
            if (e.restaurantId == r.id) {
                events.add(obj("id", String.valueOf(e.id), "event_title", e.title, "event_description", e.description,
                        "event_img", e.image, "event_date", e.dateTime));
            }
        }
        List<Object> active = new ArrayList<>();
        List<Object> completed = new ArrayList<>();
        for (State.Chef chef : s.chefs.values()) {
            if (chef.restaurantId == r.id) {
                ("y".equals(chef.available) ? active : completed).add(chef(s, chef, null));
            }
        }
        long orderCount = s.orders.values().stream().filter(o -> o.restaurantId == r.id).count();
        Map<String, Object> rating = rating(s, r.id);
        return obj("actual_id", (int) r.id, "id", String.valueOf(r.id),
                "account_id", owner == null ? null : owner.stripeAccount, "user", owner == null ? null : owner.name,
                "user_id", String.valueOf(r.ownerId), "name", r.name, "address", r.address, "description", r.description,
                "website_link", null, "pickup_method", r.pickup, "latitude", r.lat, "location_latitude", r.lat,
                "logitude", r.lng, "location_logitude", r.lng, "res_logo_image", r.logo, "res_cover_photo", r.cover,
                "review_count", rating.get("total_reviews"), "restaurant_cuisine", names(s.cuisines, r.cuisineIds),
                "house_recommendation", house, "event", events, "avg_rating", rating, "average_rating", rating,
                "schedule", obj("start_time", orEmpty(r.start), "end_time", orEmpty(r.end), "working_days", Http.csv(r.days)),
                "total_like_count", likes(s, r), "total_order_count", (int) orderCount, "is_visible", r.visible,
                "is_favourite", viewer != null && viewer.favourites.contains(r.id) ? "1" : "0",
                "is_account_profile", viewer != null && viewer.id == r.ownerId ? "completed" : "n", "is_verify", r.verify,
                // The app reads "active" as the one active offer (an object), or [] for none.
                "active", active.isEmpty() ? active : active.get(0), "completed", completed, "dcx_used", r.dcxUsed);
    }

    static Map<String, Object> ingredient(State.Ingredient i) {
        return obj("id", String.valueOf(i.id), "name", i.name, "price", i.price, "available", true, "persons", i.persons);
    }

    static List<Object> ingredients(List<State.Ingredient> list) {
        List<Object> out = new ArrayList<>();
        list.forEach(i -> out.add(ingredient(i)));
        return out;
    }

    static List<Object> menuLabels(State s, List<Long> ids) {
        List<Object> out = new ArrayList<>();
        for (Long id : ids) {
            if (s.labels.containsKey(id)) {
                out.add(obj("menu_lable", obj("custom_id", String.valueOf(id), "name", s.labels.get(id)),
                        "id", String.valueOf(id), "name", s.labels.get(id)));
            }
        }
        return out;
    }

    /** SubMenu: a menu item or special dish; cart_quantity counts it in the viewer's cart. */
    static Map<String, Object> subMenu(State s, State.Item item, State.User viewer) {
        int inCart = 0;
        State.Cart cart = viewer == null ? null : s.cartOf(viewer);
        if (cart != null) {
            for (State.Line line : cart.lines) {
                inCart += line.itemId == item.id ? line.quantity : 0;
            }
        }
        List<Object> categories = new ArrayList<>();
        for (State.Category c : item.categories) {
            categories.add(obj("id", String.valueOf(c.id), "category_name", c.name, "description", orEmpty(c.description),
                    "ingredients", ingredients(c.ingredients)));
        }
        List<Object> labels = menuLabels(s, item.labelIds);
        return obj("custom_id", String.valueOf(item.id), "id", String.valueOf(item.id), "cart_quantity", inCart,
                "name", item.name, "price", item.price, "item_image", item.image, "description", item.description,
                "preparation_time", item.prepTime, "is_available", item.available, "edit_by_category", item.editByCategory,
                "label", labels, "lable", labels, "category", categories, "ingredients", ingredients(item.ingredients),
                "restaurant", String.valueOf(item.restaurantId), "pickup_method", item.pickup, "is_selected", item.house);
    }

    static Map<String, Object> section(State s, State.Section section, State.User viewer) {
        List<Object> items = new ArrayList<>();
        for (State.Item item : s.items.values()) {
            if (!item.special && item.sectionId != null && item.sectionId == section.id) {
                items.add(subMenu(s, item, viewer));
            }
        }
        return obj("custom_id", String.valueOf(section.id), "name", section.name, "items", items);
    }

    /** Chef (a chef offer); distance in km when known. */
    static Map<String, Object> chef(State s, State.Chef c, Double distance) {
        State.Restaurant r = s.restaurants.get(c.restaurantId);
        State.User owner = r == null ? null : s.users.get(r.ownerId);
        List<Object> offers = new ArrayList<>();
        for (State.Ingredient offer : c.groupOffers) {
            offers.add(obj("id", String.valueOf(offer.id), "persons", offer.persons, "price", offer.price, "available", true));
        }
        int quantity = (int) price(c.quantity);
        return obj("chef_detail_location_distance_result", distance, "chefLabel", names(s.labels, c.labelIds),
                "id", String.valueOf(c.id), "image", c.image, "name", c.name, "pickup", dmy(c.pickup), "price", c.price,
                "quantity", c.quantity, "valid_until", dmy(c.validUntil), "available", Math.max(quantity - c.ordered, 0),
                "description", c.description, "dish_availability", c.dishAvailability, "duration", c.duration,
                "end_time", c.endTime, "groupOffers", offers, "ingredients", ingredients(c.ingredients),
                "is_available", c.available, "locations", obj("address", c.address, "id", String.valueOf(c.id),
                        "latitude", c.lat, "longitude", c.lng),
                "pickup_method", c.pickupMethod, "restaurant", r == null ? null : obj("id", String.valueOf(r.id),
                        "account_id", owner == null ? null : owner.stripeAccount, "name", r.name, "dcx_used", r.dcxUsed,
                        "res_logo_image", r.logo),
                "start_time", c.startTime, "user", owner == null ? null : obj("full_name", owner.name, "id", String.valueOf(owner.id)),
                "working_days", r == null ? null : r.days);
    }

    /** A cart line's unit price (item plus extras) and total. */
    static double[] lineAmounts(State s, State.Line line) {
        State.Item item = s.items.get(line.itemId);
        double unit = item == null ? 0 : price(item.price);
        if (item != null) {
            for (State.Ingredient i : item.allIngredients()) {
                unit += line.extras.getOrDefault(i.id, 0) * price(i.price);
            }
        }
        return new double[]{unit, unit * line.quantity};
    }

    static double total(State s, List<State.Line> lines) {
        double total = 0;
        for (State.Line line : lines) {
            total += lineAmounts(s, line)[1];
        }
        return total;
    }

    static Map<String, Object> line(State s, State.Line line, State.User viewer) {
        State.Item item = s.items.get(line.itemId);
        double[] amounts = lineAmounts(s, line);
        List<Object> extras = new ArrayList<>();
        if (item != null) {
            for (State.Ingredient i : item.allIngredients()) {
                Integer qty = line.extras.get(i.id);
                if (qty != null) {
                    extras.add(obj("id", line.id + "-" + i.id, "cart_menu_id", String.valueOf(line.id),
                            "ingredient_id", String.valueOf(i.id), "quantity", qty, "ingredient_amount", price(i.price) * qty,
                            "ingredient", ingredient(i)));
                }
            }
        }
        boolean special = item != null && item.special;
        Map<String, Object> dish = item == null ? null : subMenu(s, item, viewer);
        return obj("id", String.valueOf(line.id), "quantity", line.quantity, "actual_amount", amounts[0],
                "total_amount", money(amounts[1]), "menu_id", special ? null : String.valueOf(line.itemId),
                "menu", special ? null : dish, "ingredients", extras,
                "special_dish_id", special ? String.valueOf(line.itemId) : null, "special_dish", special ? dish : null);
    }

    /** CartResModel; an order's view adds its waiting status and QR token. */
    static Map<String, Object> cart(State s, long id, long restaurantId, List<State.Line> lines, State.User viewer,
                                    State.Order order) {
        List<Object> out = new ArrayList<>();
        lines.forEach(l -> out.add(line(s, l, viewer)));
        State.Restaurant r = s.restaurants.get(restaurantId);
        State.User owner = r == null ? null : s.users.get(r.ownerId);
        return obj("id", String.valueOf(id), "cart_menus", out, "total_amount", money(total(s, lines)),
                "restaurant", r == null ? null : obj("id", String.valueOf(r.id),
                        "account_id", owner == null ? null : owner.stripeAccount, "dcx_used", r.dcxUsed),
                "waiting_status", order == null ? null : order.status, "qr_code_token", order == null ? null : order.qr);
    }

    static String listName(String status) {
        return switch (status) {
            case "pending" -> "to confirm";
            case "history", "rejected" -> "history";
            default -> "in progress";
        };
    }

    /** OrderPendingResModel: every key is required and non-null. */
    static Map<String, Object> orderRow(State s, State.Order o) {
        State.Restaurant r = s.restaurants.get(o.restaurantId);
        State.User buyer = s.users.get(o.userId);
        State.Chef chef = o.chefId == null ? null : s.chefs.get(o.chefId);
        double prep = 0;
        for (State.Line line : o.lines) {
            State.Item item = s.items.get(line.itemId);
            prep = Math.max(prep, item == null ? 0 : price(item.prepTime));
        }
        Map<String, Object> row = obj("amount", o.amount, "cart_id", o.chefId == null ? String.valueOf(o.id) : "",
                "chef_order_id", o.chefId == null ? "" : String.valueOf(o.id),
                "complete_order", "complete".equals(o.status) || "history".equals(o.status) ? "y" : "n",
                "confirmation_date", dmy(o.confirmed), "created_at", dmy(o.created),
                "dish_availability", chef == null ? "" : orEmpty(chef.dishAvailability),
                "end_time", chef == null ? orEmpty(r.end) : orEmpty(chef.endTime), "id", String.valueOf(o.id),
                "notes", o.note, "order_status", o.status, "payment_intent_id", orEmpty(o.paymentIntent),
                "payment_status", "paid", "pickup", chef == null ? orEmpty(r.pickup) : orEmpty(dmy(chef.pickup)),
                "qr_code_token", o.qr,
                "restaurant", obj("id", String.valueOf(r.id), "location_latitude", orEmpty(r.lat),
                        "location_logitude", orEmpty(r.lng), "name", orEmpty(r.name), "res_logo_image", orEmpty(r.logo)),
                "restaurant_id", String.valueOf(r.id), "start_time", chef == null ? orEmpty(r.start) : orEmpty(chef.startTime),
                "total_preparation_time", prep, "transaction_id", orEmpty(o.paymentIntent),
                "user", obj("id", String.valueOf(buyer.id), "latitude", o.lat, "logitude", o.lng, "name", orEmpty(buyer.name),
                        "profile", orEmpty(buyer.photo)),
                "user_id", String.valueOf(buyer.id), "valid_until", chef == null ? "" : orEmpty(dmy(chef.validUntil)),
                "waiting_status", listName(o.status));
        if (chef != null) {
            row.put("locations", obj("address", orEmpty(chef.address), "id", String.valueOf(chef.id),
                    "latitude", orEmpty(chef.lat), "longitude", orEmpty(chef.lng)));
        }
        return row;
    }

    /** A date or time as the app reads it (dd-MM-yyyy, then the time as kept); kept as yyyy-MM-dd as the app sends it. */
    static String dmy(String time) {
        return time == null || time.length() < 10 ? time
                : time.substring(8, 10) + "-" + time.substring(5, 7) + "-" + time.substring(0, 4) + time.substring(10);
    }

    /** OrderDetailResModel. */
    static Map<String, Object> orderDetail(State s, State.Order o, State.User viewer) {
        State.Restaurant r = s.restaurants.get(o.restaurantId);
        State.User buyer = s.users.get(o.userId);
        Map<String, Object> restaurant = obj("id", String.valueOf(r.id), "name", r.name, "res_logo_image", r.logo);
        Map<String, Object> user = obj("id", String.valueOf(buyer.id), "name", buyer.name);
        Map<String, Object> cart = null;
        Map<String, Object> chefOrder = null;
        if (o.chefId == null) {
            List<Object> menus = new ArrayList<>();
            for (State.Line line : o.lines) {
                State.Item item = s.items.get(line.itemId);
                double[] amounts = lineAmounts(s, line);
                Map<String, Object> dish = item == null ? null : obj("id", String.valueOf(item.id), "name", item.name,
                        "price", item.price, "item_image", item.image);
                List<State.Ingredient> chosen = new ArrayList<>();
                if (item != null) {
                    item.allIngredients().stream().filter(i -> line.extras.containsKey(i.id)).forEach(chosen::add);
                }
                boolean special = item != null && item.special;
                menus.add(obj("id", String.valueOf(line.id), "quantity", line.quantity, "actual_amount", amounts[0],
                        "total_amount", money(amounts[1]), "menu", special ? null : dish, "special_dish", special ? dish : null,
                        "ingredients", ingredients(chosen)));
            }
            cart = obj("id", String.valueOf(o.id), "cart_menus", menus, "restaurant", restaurant, "user", user);
        } else {
            State.Chef chef = s.chefs.get(o.chefId);
            chefOrder = obj("chef_order", obj("chef", chef(s, chef, null), "chef_id", String.valueOf(chef.id),
                    "id", String.valueOf(o.id), "locations", obj("address", o.address, "id", String.valueOf(o.id),
                            "latitude", o.lat, "longitude", o.lng),
                    "price", money(o.subTotal), "quantity", String.valueOf(o.quantity), "user_id", String.valueOf(buyer.id)),
                    "restaurant", restaurant, "user", user);
        }
        return obj("id", String.valueOf(o.id), "order_status", o.status, "confirmation_date", dmy(o.confirmed),
                "payment_intent_id", o.paymentIntent, "waiting_status", listName(o.status), "amount", o.amount,
                "sub_total", money(o.subTotal), "state_tax", money(o.tax), "tip", money(o.tip), "dcx_point",
                o.dcxPoint, "cart", cart,
                "chef_order_id", o.chefId == null ? null : String.valueOf(o.id), "chef_order", chefOrder);
    }

    static Map<String, Object> reviewUser(State.User u) {
        return obj("first_name", first(u.name), "image", u.photo, "last_name", last(u.name), "user_id", String.valueOf(u.id));
    }

    /** ReviewDetailsResModel as the viewer sees it. */
    static Map<String, Object> review(State s, State.Review r, State.User viewer) {
        State.User author = s.users.get(r.userId);
        List<Object> comments = new ArrayList<>();
        for (String[] c : r.comments) {
            State.User commenter = s.users.get(Long.parseLong(c[1]));
            comments.add(obj("comment", c[2], "id", c[0], "user", commenter == null ? reviewUser(new State.User()) : reviewUser(commenter)));
        }
        int followers = (int) s.users.values().stream().filter(u -> u.following.contains(author.id)).count();
        return obj("Avg_rate", r.average(), "comments", comments, "description", orEmpty(r.description),
                "followers_count", followers, "following_count", author.following.size(), "id", String.valueOf(r.id),
                "image", orEmpty(r.image), "is_follow", viewer != null && viewer.following.contains(author.id),
                "is_like", viewer != null && r.likes.contains(viewer.id), "like_count", r.likes.size(),
                "restaurant", restaurant(s, s.restaurants.get(r.restaurantId), viewer),
                "total_comment_count", r.comments.size(), "user", reviewUser(author), "visit_date", orEmpty(r.visitDate));
    }

    static Map<String, Object> wallet(State.Wallet w) {
        return obj("created_at", dmy(w.created), "id", String.valueOf(w.id), "opration", w.operation,
                "point", String.valueOf(w.point), "text", w.text);
    }
}
