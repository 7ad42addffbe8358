/*
 * Stand-in backend for local runs and tests (not the real server): restaurants, menus, special
 * dishes, chef offers, events, favourites, discovery and the home feeds.
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Http.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RestaurantRoutes {

    private RestaurantRoutes() {
    }

    static void register(Http.Routes routes, State s) {
        // Guests browse (the home feeds, search, discover, a restaurant's page, its menu and its ratings); the rest needs a session.
        routes.open("home", "restaurant/for-you", "restaurant/search", "restaurant/discover", "restaurant/detail", "menu/main-list",
                "rating/list");
        routes.post("restaurant/add", r -> {
            State.User user = r.user();
            if (s.restaurantOf(user) != null) {
                throw fail(409, "You already have a restaurant.");
            }
            State.Restaurant restaurant = new State.Restaurant();
            restaurant.id = s.nextId();
            restaurant.ownerId = user.id;
            restaurant.name = r.need("name");
            fill(r, restaurant);
            s.restaurants.put(restaurant.id, restaurant);
            return ok(Views.restaurant(s, restaurant, user), "Restaurant added successfully.");
        });
        routes.post("restaurant/edit", r -> {
            State.Restaurant restaurant = own(s, r.user());
            restaurant.name = r.str("name", restaurant.name);
            fill(r, restaurant);
            return ok(Views.restaurant(s, restaurant, r.user()), "Restaurant updated successfully.");
        });
        routes.post("restaurant/profile", r -> ok(Views.restaurant(s, own(s, r.user()), r.user()), "Restaurant profile."));
        routes.post("restaurant/detail", r -> ok(Views.restaurant(s, restaurant(s, r.id("restaurant_id")), r.userOrNull()),
                "Restaurant detail."));
        routes.post("visibility", r -> {
            State.Restaurant restaurant = restaurant(s, r.id("restaurant_id"));
            mine(restaurant, r.user());
            restaurant.visible = yesNo(r.need("is_visible"));
            return ok(obj("is_visible", restaurant.visible), "Visibility updated.");
        });
        routes.post("add-to-favourite", r -> {
            State.User user = r.user();
            State.Restaurant restaurant = restaurant(s, r.id("restaurant_id"));
            String value = r.need("is_favourite");
            if (value.equals("1") || value.equals("y")) {
                if (user.favourites.add(restaurant.id)) {
                    s.notify(restaurant.ownerId, "likeRestaurant", "New like", user.name + " likes " + restaurant.name + ".",
                            String.valueOf(restaurant.id), user.photo, "user");
                }
                return ok(obj("is_favourite", "1"), "Added to favourites.");
            }
            user.favourites.remove(restaurant.id);
            return ok(obj("is_favourite", "0"), "Removed from favourites.");
        });
        routes.post("share", r -> ok(obj("link", r.base() + "share/restaurant/" + restaurant(s, r.id("restaurant_id")).id),
                "Share link."));
        routes.post("restaurant/search", r -> {
            String name = r.str("name", "").toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            for (State.Restaurant restaurant : s.restaurants.values()) {
                if (restaurant.visible.equals("y") && restaurant.name.toLowerCase(Locale.ROOT).contains(name)) {
                    out.add(Views.restaurant(s, restaurant, r.userOrNull()));
                }
            }
            return ok(out, "Restaurants.");
        });
        routes.post("restaurant/discover", r -> {
            List<State.Restaurant> found = discover(s, r.str("search_query", ""), AccountRoutes.ids(r.str("restaurant_cuisine_ids")),
                    r.str("sort_by_top_rated_distance", ""), r.str("lat"), r.str("long"));
            List<Object> out = new ArrayList<>();
            found.forEach(x -> out.add(Views.restaurant(s, x, r.userOrNull())));
            return ok(out, "Restaurants.").count(out.size());
        });

        routes.post("section/add", r -> {
            State.Section section = new State.Section();
            section.id = s.nextId();
            section.restaurantId = own(s, r.user()).id;
            section.name = r.need("name");
            s.sections.put(section.id, section);
            return ok(Views.section(s, section, r.user()), "Section added.");
        });
        routes.post("section/edit", r -> {
            State.Section section = section(s, r.id("id"), r.user());
            section.name = r.need("name");
            return ok(Views.section(s, section, r.user()), "Section updated.");
        });
        routes.post("section/delete", r -> {
            State.Section section = section(s, r.id("id"), r.user());
            s.sections.remove(section.id);
            s.items.values().removeIf(i -> i.sectionId != null && i.sectionId == section.id);
            return ok(obj(), "Section deleted.");
        });
        routes.post("menu/main-list", r -> {
            List<Object> out = new ArrayList<>();
            long restaurantId = restaurant(s, r.id("restaurant_id")).id;
            for (State.Section section : s.sections.values()) {
                if (section.restaurantId == restaurantId) {
                    out.add(Views.section(s, section, r.userOrNull()));
                }
            }
            return ok(out, "Menu.");
        });
        routes.post("menu/add", r -> {
            State.Section section = section(s, r.id("menu_section_id"), r.user());
            State.Item item = new State.Item();
            item.id = s.nextId();
            item.restaurantId = section.restaurantId;
            item.sectionId = section.id;
            item.name = r.need("name");
            item.price = r.need("price");
            fill(r, item, "lable_id");
            s.items.put(item.id, item);
            return ok(Views.subMenu(s, item, r.user()), "Menu item added.");
        });
        routes.post("menu/edit", r -> {
            State.Item item = item(s, r.id("id"), false, r.user());
            if (r.str("menu_section_id") != null) {
                item.sectionId = section(s, r.id("menu_section_id"), r.user()).id;
            }
            item.name = r.str("name", item.name);
            item.price = r.str("price", item.price);
            fill(r, item, "lable_id");
            return ok(Views.subMenu(s, item, r.user()), "Menu item updated.");
        });
        routes.post("menu/delete", r -> {
            s.items.remove(item(s, r.id("id"), false, r.user()).id);
            return ok(obj(), "Menu item deleted.");
        });
        routes.post("restaurant/special-dish", r -> {
            State.Restaurant restaurant = restaurant(s, r.id("restaurant_id"));
            mine(restaurant, r.user());
            State.Item item = new State.Item();
            item.id = s.nextId();
            item.restaurantId = restaurant.id;
            item.special = true;
            item.name = r.need("name");
            item.price = r.need("price");
            fill(r, item, "label_id");
            s.items.put(item.id, item);
            return ok(obj("id", String.valueOf(item.id)), "Special dish added.");
        });
        routes.post("restaurant/special-dish/edit", r -> {
            State.Item item = item(s, r.id("special_dish_id"), true, r.user());
            item.name = r.str("name", item.name);
            item.price = r.str("price", item.price);
            fill(r, item, "label_id");
            return ok(obj("id", String.valueOf(item.id)), "Special dish updated.");
        });
        routes.post("restaurant/special-dish/list", r -> {
            long restaurantId = own(s, r.user()).id;
            List<Object> out = new ArrayList<>();
            for (State.Item item : s.items.values()) {
                if (item.special && item.restaurantId == restaurantId) {
                    out.add(Views.subMenu(s, item, r.user()));
                }
            }
            return ok(out, "Special dishes.");
        });
        routes.post("special-dish/detail", r -> {
            State.Item item = s.items.get(r.id("id"));
            if (item == null || !item.special) {
                throw fail(404, "Special dish not found.");
            }
            return ok(Views.subMenu(s, item, r.user()), "Special dish.");
        });
        routes.post("special-dish/remove", r -> {
            s.items.remove(item(s, r.id("id"), true, r.user()).id);
            return ok(obj(), "Special dish removed.");
        });
        // The ids of the dishes ticked, joined by commas: they become the restaurant's house recommendations.
        routes.post("house-recommendation/add", r -> {
            List<State.Item> picked = new ArrayList<>();
            for (String id : Http.csv(r.need("id"))) {
                try {
                    picked.add(item(s, Long.parseLong(id), true, r.user()));
                } catch (NumberFormatException e) {
                    throw fail(422, "The id must be a list of numbers.");
                }
            }
            long restaurantId = own(s, r.user()).id;
            for (State.Item item : s.items.values()) {
                if (item.special && item.restaurantId == restaurantId) {
                    item.house = picked.contains(item);
                }
            }
            return ok(obj("is_selected", true), "House recommendations saved.");
        });

        routes.post("add-chef", r -> {
            State.Restaurant restaurant = restaurant(s, r.id("restaurant_id"));
            mine(restaurant, r.user());
            State.Chef chef = new State.Chef();
            chef.id = s.nextId();
            chef.restaurantId = restaurant.id;
            chef.name = r.need("name");
            chef.price = r.need("price");
            fill(r, s, chef);
            s.chefs.put(chef.id, chef);
            return ok(obj("id", String.valueOf(chef.id)), "Chef offer added.");
        });
        routes.post("edit-chef", r -> {
            State.Chef chef = chef(s, r.id("chef_id"));
            mine(s.restaurants.get(chef.restaurantId), r.user());
            chef.name = r.str("name", chef.name);
            chef.price = r.str("price", chef.price);
            fill(r, s, chef);
            return ok(obj("id", String.valueOf(chef.id)), "Chef offer updated.");
        });
        routes.post("delete-chef", r -> {
            if (!"chef".equals(r.need("type"))) {
                throw fail(422, "The type must be chef.");
            }
            State.Chef chef = chef(s, r.id("chef_id"));
            mine(s.restaurants.get(chef.restaurantId), r.user());
            s.chefs.remove(chef.id);
            return ok(obj(), "Chef offer deleted.");
        });
        routes.post("chef-detail", r -> ok(Views.chef(s, chef(s, r.id("chef_id")), null), "Chef offer."));
        routes.post("share-chef", r -> ok(obj("link", r.base() + "share/chef/" + chef(s, r.id("chef_id")).id), "Share link."));

        routes.post("event/add", r -> {
            State.Restaurant restaurant = restaurant(s, r.id("restaurant_id"));
            mine(restaurant, r.user());
            State.Event event = new State.Event();
            event.id = s.nextId();
            event.restaurantId = restaurant.id;
            event.title = r.need("event_title");
            event.description = r.str("event_description", "");
            event.dateTime = r.need("event_date_time");
            event.image = Views.orEmpty(r.file("event_image"));
            s.events.put(event.id, event);
            return ok(obj("id", String.valueOf(event.id)), "Event added.");
        });
        routes.post("event/list", r -> {
            List<Object> all = new ArrayList<>();
            for (State.Event e : s.events.values()) {
                State.Restaurant restaurant = s.restaurants.get(e.restaurantId);
                all.add(0, obj("event_date_time", e.dateTime, "event_description", e.description, "event_img", e.image,
                        "event_title", e.title, "id", String.valueOf(e.id), "is_active", "y", "name", restaurant.name,
                        "restaurant", obj("id", String.valueOf(restaurant.id), "name", restaurant.name),
                        "restaurant_id", String.valueOf(restaurant.id)));
            }
            return ok(Http.page(all, r.integer("offset", 0), r.integer("limit", 10)), "Events.").count(all.size());
        });

        routes.post("home", r -> {
            String lat = r.str("lat", "");
            String lng = r.str("long", "");
            boolean located = number(lat) != null;
            List<State.Restaurant> near = discover(s, located ? "" : lat, number(lng) != null ? List.of() : AccountRoutes.ids(lng),
                    located ? "distance" : "", lat, lng);
            List<Object> restaurants = new ArrayList<>();
            List<Object> chefs = new ArrayList<>();
            for (State.Restaurant restaurant : near) {
                restaurants.add(Views.restaurant(s, restaurant, r.userOrNull()));
                for (State.Chef chef : s.chefs.values()) {
                    if (chef.restaurantId == restaurant.id && chef.available.equals("y")) {
                        chefs.add(Views.chef(s, chef, distance(lat, lng, chef.lat, chef.lng)));
                    }
                }
            }
            List<Object> reviews = new ArrayList<>();
            for (State.Review review : s.reviews.values()) {
                State.Restaurant restaurant = s.restaurants.get(review.restaurantId);
                reviews.add(0, obj("Avg_rate", review.average(), "description", review.description, "id", String.valueOf(review.id),
                        "image", review.image, "like_count", review.likes.size(),
                        "restaurant", obj("id", String.valueOf(restaurant.id), "name", restaurant.name,
                                "res_cover_photo", restaurant.cover, "res_logo_image", restaurant.logo),
                        "user", Views.reviewUser(s.users.get(review.userId))));
            }
            return ok(obj("chef", chefs, "restaurant", restaurants, "reviews", Http.page(reviews, 0, 10)), "Home.");
        });
        routes.post("restaurant/for-you", r -> {
            State.User user = r.userOrNull();
            List<State.Restaurant> ranked = discover(s, "", List.of(), "top_rated", r.str("lat"), r.str("long"));
            List<Object> out = new ArrayList<>();
            for (State.Restaurant x : ranked) {
                out.add(algo(s, x, user));
            }
            return ok(out, "Restaurants for you.");
        });
    }

    static Map<String, Object> algo(State s, State.Restaurant x, State.User user) {
        int[] a = Views.averages(s, x.id);
        double sum = 0;
        int count = 0;
        List<Object> house = new ArrayList<>();
        for (State.Item item : s.items.values()) {
            if (item.restaurantId == x.id) {
                sum += Views.price(item.price);
                count++;
                if (item.special && item.house) {
                    house.add(Views.houseRecommendation(s, item));
                }
            }
        }
        double mean = count == 0 ? 0 : sum / count;
        boolean liked = user != null && x.cuisineIds.stream().anyMatch(user.cuisineIds::contains);
        return obj("account_id", s.users.get(x.ownerId).stripeAccount, "actual_id", (int) x.id, "address", x.address,
                "average_rating", obj("atmosphere_avg", a[5], "cleanliness_avg", a[2], "food_avg", a[1], "staff_avg", a[3],
                        "total_avg_rate", (float) a[0], "total_reviews", a[6], "value_avg", a[4]),
                "description", x.description, "house_recommendation", house, "id", String.valueOf(x.id), "is_active", "y",
                "is_favourite", user != null && user.favourites.contains(x.id) ? "1" : "0", "is_verify", x.verify, "is_visible", x.visible,
                "location_latitude", x.lat, "location_logitude", x.lng, "name", x.name,
                "price_type", mean < 10 ? "$" : mean < 25 ? "$$" : "$$$",
                "reason", liked ? "Matches your cuisines" : a[0] >= 4 ? "Top rated" : "Near you",
                "res_cover_photo", x.cover, "res_logo_image", x.logo, "res_schedule_id", String.valueOf(x.id),
                "restaurant_cuisine_id", x.cuisineIds.isEmpty() ? null : x.cuisineIds.get(0).intValue(),
                "review_count", a[6], "total_dislikes", "0", "total_likes", String.valueOf(Views.likes(s, x)),
                "user_id", (int) x.ownerId);
    }

    /** Visible restaurants matching text and cuisines, sorted top_rated or by distance from lat/lng. */
    static List<State.Restaurant> discover(State s, String text, List<Long> cuisines, String sort, String lat, String lng) {
        String query = text.toLowerCase(Locale.ROOT).trim();
        List<State.Restaurant> out = new ArrayList<>();
        for (State.Restaurant x : s.restaurants.values()) {
            String words = (x.name + " " + x.description + " " + x.address + " " + Views.names(s.cuisines, x.cuisineIds))
                    .toLowerCase(Locale.ROOT);
            if (x.visible.equals("y") && words.contains(query)
                    && (cuisines.isEmpty() || x.cuisineIds.stream().anyMatch(cuisines::contains))) {
                out.add(0, x);
            }
        }
        if (sort.equals("top_rated")) {
            out.sort(Comparator.comparingInt((State.Restaurant x) -> -Views.averages(s, x.id)[0]));
        } else if (sort.equals("distance")) {
            out.sort(Comparator.comparingDouble((State.Restaurant x) -> {
                Double km = distance(lat, lng, x.lat, x.lng);
                return km == null ? Double.MAX_VALUE : km;
            }));
        }
        return out;
    }

    static Double number(String value) {
        try {
            return value == null ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km, or null when a coordinate is missing. */
    static Double distance(String lat1, String lng1, String lat2, String lng2) {
        Double a = number(lat1), b = number(lng1), c = number(lat2), d = number(lng2);
        if (a == null || b == null || c == null || d == null) {
            return null;
        }
        double dLat = Math.toRadians(c - a), dLng = Math.toRadians(d - b);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a)) * Math.cos(Math.toRadians(c)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static String yesNo(String value) {
        if (!value.equals("y") && !value.equals("n")) {
            throw fail(422, "The value must be y or n.");
        }
        return value;
    }

    static State.Restaurant restaurant(State s, long id) {
        State.Restaurant restaurant = s.restaurants.get(id);
        if (restaurant == null) {
            throw fail(404, "Restaurant not found.");
        }
        return restaurant;
    }

    static State.Restaurant own(State s, State.User user) {
        State.Restaurant restaurant = s.restaurantOf(user);
        if (restaurant == null) {
            throw fail(404, "You have no restaurant yet.");
        }
        return restaurant;
    }

    static void mine(State.Restaurant restaurant, State.User user) {
        if (restaurant == null || restaurant.ownerId != user.id) {
            throw fail(403, "This restaurant is not yours.");
        }
    }

    static State.Section section(State s, long id, State.User user) {
        State.Section section = s.sections.get(id);
        if (section == null) {
            throw fail(404, "Section not found.");
        }
        mine(s.restaurants.get(section.restaurantId), user);
        return section;
    }

    static State.Item item(State s, long id, boolean special, State.User user) {
        State.Item item = s.items.get(id);
        if (item == null || item.special != special) {
            throw fail(404, special ? "Special dish not found." : "Menu item not found.");
        }
        mine(s.restaurants.get(item.restaurantId), user);
        return item;
    }

    static State.Chef chef(State s, long id) {
        State.Chef chef = s.chefs.get(id);
        if (chef == null) {
            throw fail(404, "Chef offer not found.");
        }
        return chef;
    }

    static void fill(Http.Req r, State.Restaurant x) throws Exception {
        x.description = r.str("description", x.description);
        x.address = r.str("address", x.address);
        if (r.str("restaurant_cuisine_id") != null) {
            x.cuisineIds = AccountRoutes.ids(r.str("restaurant_cuisine_id"));
        }
        x.lat = r.str("location_latitude", x.lat);
        x.lng = r.str("location_logitude", x.lng);
        x.start = r.str("start_time", x.start);
        x.end = r.str("end_time", x.end);
        x.days = r.str("working_days", x.days);
        x.pickup = r.str("pickup_method", x.pickup);
        String logo = r.file("res_logo_image");
        String cover = r.file("res_cover_photo");
        x.logo = logo == null ? x.logo : logo;
        x.cover = cover == null ? x.cover : cover;
    }

    static void fill(Http.Req r, State.Item x, String labelKey) throws Exception {
        if (r.str(labelKey) != null) {
            x.labelIds = AccountRoutes.ids(r.str(labelKey));
        }
        x.description = r.str("description", x.description);
        x.prepTime = r.str("preparation_time", x.prepTime);
        x.available = r.str("is_available", x.available);
        x.editByCategory = r.str("edit_by_category", x.editByCategory);
        x.pickup = r.str("pickup_method", x.pickup);
        String category = r.str("category");
        if (category != null && !category.isBlank()) {
            JsonObject json = JsonParser.parseString(category).getAsJsonObject();
            x.categories = new ArrayList<>();
            if (json.has("category")) {
                for (JsonElement c : json.getAsJsonArray("category")) {
                    State.Category cat = new State.Category();
                    cat.id = r.state.nextId();
                    cat.name = text(c.getAsJsonObject(), "category_name");
                    cat.description = text(c.getAsJsonObject(), "description");
                    cat.ingredients = ingredients(r.state, c.getAsJsonObject().getAsJsonArray("ingredients"));
                    x.categories.add(cat);
                }
            }
            x.ingredients = ingredients(r.state, json.getAsJsonArray("ingredients"));
        }
        String image = r.file("item_image");
        x.image = image == null ? x.image : image;
    }

    static void fill(Http.Req r, State s, State.Chef x) throws Exception {
        x.duration = r.str("duration", x.duration);
        if (r.str("label_id") != null) {
            x.labelIds = AccountRoutes.ids(r.str("label_id"));
        }
        x.dishAvailability = r.str("dish_availability", x.dishAvailability);
        x.quantity = r.str("quantity", x.quantity);
        x.validUntil = r.str("valid_until", x.validUntil);
        x.description = r.str("description", x.description);
        x.pickupMethod = r.str("pickup_method", x.pickupMethod);
        x.endTime = r.str("end_time", x.endTime);
        x.available = r.str("is_available", x.available);
        x.pickup = r.str("pickup", x.pickup);
        x.startTime = x.startTime == null ? State.now() : x.startTime;
        if (r.str("locations") != null && !r.str("locations").isBlank()) {
            JsonObject place = JsonParser.parseString(r.str("locations")).getAsJsonObject();
            x.address = text(place, "address");
            x.lat = text(place, "latitude");
            x.lng = text(place, "longitude");
        }
        if (r.str("group_offer") != null && !r.str("group_offer").isBlank()) {
            x.groupOffers = ingredients(s, JsonParser.parseString(r.str("group_offer")).getAsJsonArray());
        }
        if (r.str("ingredient") != null && !r.str("ingredient").isBlank()) {
            x.ingredients = ingredients(s, JsonParser.parseString(r.str("ingredient")).getAsJsonArray());
        }
        String image = r.file("image");
        x.image = image == null ? x.image : image;
    }

    static List<State.Ingredient> ingredients(State s, JsonArray array) {
        List<State.Ingredient> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                State.Ingredient i = new State.Ingredient();
                i.id = s.nextId();
                i.name = text(e.getAsJsonObject(), "name");
                i.price = text(e.getAsJsonObject(), "price");
                i.persons = text(e.getAsJsonObject(), "persons");
                out.add(i);
            }
        }
        return out;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
