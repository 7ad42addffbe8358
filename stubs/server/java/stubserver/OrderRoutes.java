/*
 * Stand-in backend for local runs and tests (not the real server): the cart, checkout (paid
 * through the Billing stand-in), orders on both sides, the transaction export and the route to a
 * restaurant.
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Http.ok;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(Http.Routes routes, State s) {
        routes.post("cart/add", r -> {
            State.User user = r.user();
            String type = r.need("type");
            if (!type.equals("menu") && !type.equals("special_dish")) {
                throw fail(422, "The type must be menu or special_dish.");
            }
            State.Item item = s.items.get(r.id("item_id"));
            if (item == null || item.special != type.equals("special_dish")) {
                throw fail(404, "Item not found.");
            }
            if (!"y".equals(item.available)) {
                throw fail(422, item.name + " is not available.");
            }
            State.Cart cart = s.cartOf(user);
            if (cart == null) {
                cart = new State.Cart();
                cart.id = s.nextId();
                cart.userId = user.id;
                s.carts.put(cart.id, cart);
            }
            if (cart.lines.isEmpty()) {
                cart.restaurantId = item.restaurantId;
            } else if (cart.restaurantId != item.restaurantId) {
                throw fail(409, "Your cart holds items of another restaurant.");
            }
            Map<Long, Integer> extras = extras(item, r.str("info"), 1);
            State.Line line = null;
            for (State.Line l : cart.lines) {
                line = l.itemId == item.id && l.extras.equals(extras) ? l : line;
            }
            if (line == null) {
                line = new State.Line();
                line.id = s.nextId();
                line.itemId = item.id;
                line.quantity = 0;
                line.extras = extras;
                cart.lines.add(line);
            }
            line.quantity++;
            line.chefId = r.str("chef_id");
            return ok(obj("cart_id", String.valueOf(cart.id), "count", count(cart)), "Added to cart.");
        });
        routes.post("cart/list", r -> {
            State.User user = r.user();
            State.Cart cart = s.cartOf(user);
            return ok(cart == null ? Views.cart(s, 0, 0, List.of(), user, null)
                    : Views.cart(s, cart.id, cart.restaurantId, cart.lines, user, null), "Cart.");
        });
        routes.post("cart/count", r -> {
            State.Cart cart = s.cartOf(r.user());
            return ok(obj("count", cart == null ? 0 : count(cart)), "Cart count.");
        });
        routes.post("cart/delete", r -> {
            State.Cart cart = s.cartOf(r.user());
            State.Line line = line(cart, r.id("id"));
            cart.lines.remove(line);
            return ok(obj("count", count(cart)), "Item removed from cart.");
        });
        routes.post("cart/update", r -> {
            State.Cart cart = s.cartOf(r.user());
            State.Line line = line(cart, r.id("item_id"));
            if (!r.str("recipe_item_id", "").isEmpty() && !r.str("recipe_item_id").equals(String.valueOf(line.itemId))) {
                throw fail(422, "The item does not match this cart line.");
            }
            String type = r.str("type", "");
            int quantity = type.equals("plus") ? line.quantity + 1 : type.equals("minus") ? line.quantity - 1
                    : r.integer("qty", r.str("add_ons") != null ? line.quantity : -1);
            if (quantity < 0) {
                throw fail(422, "The qty field is required.");
            }
            if (r.str("add_ons") != null) {
                line.extras = extras(s.items.get(line.itemId), r.str("add_ons"), r.integer("variation_qty", 1));
            }
            line.quantity = quantity;
            if (quantity == 0) {
                cart.lines.remove(line);
            }
            return ok(obj("quantity", quantity, "total_amount", Views.money(Views.total(s, cart.lines))), "Cart updated.");
        });

        routes.post("cart/pay-now", r -> {
            State.User user = r.user();
            State.Cart cart = s.cartOf(user);
            if (cart == null || cart.lines.isEmpty()) {
                throw fail(422, "Your cart is empty.");
            }
            State.Restaurant restaurant = s.restaurants.get(cart.restaurantId);
            double sub = Views.total(s, cart.lines);
            double tax = sub * 0.07;
            double amount = sub + tax - ("y".equals(restaurant.dcxUsed) ? (sub + tax) * 0.05 : 0);
            State.Intent intent = s.intents.get(r.need("payment_intent_id"));
            if (intent == null || intent.userId != user.id) {
                throw fail(404, "Payment intent not found.");
            }
            if (s.orders.values().stream().anyMatch(o -> intent.id.equals(o.paymentIntent))) {
                throw fail(409, "This payment was already used.");
            }
            if (!Billing.paid(intent)) {
                throw fail(402, "Payment not completed: " + Billing.status(intent) + ".");
            }
            State.Order order = order(s, user, restaurant, intent.id);
            order.lines = new ArrayList<>(cart.lines);
            order.subTotal = sub;
            order.tax = tax;
            order.amount = Math.round(amount * 100) / 100.0;
            order.tip = RestaurantRoutes.number(r.str("tip")) == null ? 0 : RestaurantRoutes.number(r.str("tip"));
            order.note = r.str("notes", "");
            order.dcxPoint = r.str("dcx_point", "0");
            order.contactName = user.name;
            order.phone = Views.orEmpty(user.phone);
            cart.lines.clear();
            s.notify(restaurant.ownerId, "paymentSuccess", "New order", user.name + " placed order #" + order.id + ".",
                    String.valueOf(order.id), user.photo, "user");
            RewardRoutes.progress(s, user, "order");
            return ok(Views.cart(s, order.id, restaurant.id, order.lines, user, order), "Order placed successfully.");
        });

        routes.post("chef-order", r -> {
            State.User user = r.user();
            State.Chef chef = RestaurantRoutes.chef(s, r.id("chef_id"));
            if (!"y".equals(chef.available) || chef.ordered >= (int) Views.price(chef.quantity)) {
                throw fail(422, chef.name + " is not available.");
            }
            State.Intent intent = s.intents.get(r.need("payment_intent"));
            if (intent == null || intent.userId != user.id) {
                throw fail(404, "Payment intent not found.");
            }
            if (s.orders.values().stream().anyMatch(o -> intent.id.equals(o.paymentIntent))) {
                throw fail(409, "This payment was already used.");
            }
            if (!Billing.paid(intent)) {
                throw fail(402, "Payment not completed: " + Billing.status(intent) + ".");
            }
            State.Restaurant restaurant = s.restaurants.get(chef.restaurantId);
            State.Order order = order(s, user, restaurant, intent.id);
            order.chefId = chef.id;
            order.quantity = Math.max(1, r.integer("quantity", 1));
            order.amount = intent.amount / 100.0;
            order.subTotal = order.amount;
            order.tip = RestaurantRoutes.number(r.str("tip")) == null ? 0 : RestaurantRoutes.number(r.str("tip"));
            order.note = r.str("notes", "");
            order.contactName = user.name;
            order.phone = Views.orEmpty(user.phone);
            order.address = Views.orEmpty(chef.address);
            order.lat = Views.orEmpty(chef.lat);
            order.lng = Views.orEmpty(chef.lng);
            order.billing.put("group_offer", r.str("group_offer"));
            order.billing.put("ingredients", r.str("ingredients"));
            chef.ordered += order.quantity;
            s.notify(restaurant.ownerId, "newChefOrder", "New chef order", user.name + " ordered " + chef.name + ".",
                    String.valueOf(order.id), user.photo, "user");
            RewardRoutes.progress(s, user, "order");
            return ok(obj("created_at", order.created, "id", String.valueOf(order.id), "qr_code_token", order.qr,
                    "restaurant", Views.restaurant(s, restaurant, user),
                    "user", obj("id", String.valueOf(user.id), "latitude", order.lat, "logitude", order.lng, "name", user.name),
                    "waiting_status", order.status), "Order placed successfully.");
        });

        routes.post("order/confirm", r -> move(s, r, true, Set.of("pending"), "confirmed", "orderConfirmed", "was confirmed"));
        // The restaurant's list rejects an order by its transaction (payment intent) id.
        routes.post("order/reject", r -> move(s, r, byTransaction(s, r.need("order_id")), true, Set.of("pending"), "rejected",
                "orderRejected", "was rejected"));
        routes.post("order/verify-qr", r -> {
            State.Order order = order(s, r.id("order_id"));
            if (!r.need("qr_code").equals(order.qr)) {
                throw fail(422, "Invalid QR code.");
            }
            return move(s, r, true, Set.of("confirmed"), "in_progress", "orderConfirmed", "was handed over");
        });
        routes.post("order/complete", r -> {
            State.Order order = order(s, r.id("order_id"));
            boolean verified = order.status.equals("in_progress");
            Http.Reply reply = move(s, r, true, Set.of("confirmed", "in_progress"), "complete",
                    verified ? "orderCompleted" : "orderManuallyFinish", "is complete");
            long points = (long) Math.floor(order.amount);
            s.points(false, order.userId, points, "Order #" + order.id);
            if ("y".equals(s.restaurants.get(order.restaurantId).dcxUsed)) {
                s.points(true, order.restaurantId, points, "Order #" + order.id);
            }
            return reply;
        });
        routes.post("order/move-to-history", r -> move(s, r, null, Set.of("complete"), "history", null, null));
        routes.post("order/arrived", r -> {
            State.Order order = order(s, r.id("order_id"));
            State.User user = r.user();
            if (order.userId != user.id) {
                throw fail(403, "This order is not yours.");
            }
            if (!order.status.equals("confirmed") && !order.status.equals("in_progress")) {
                throw fail(422, "The order is " + order.status + ".");
            }
            s.notify(s.restaurants.get(order.restaurantId).ownerId, "userArrived", "Customer arrived",
                    user.name + " arrived for order #" + order.id + ".", String.valueOf(order.id), user.photo, "user");
            return ok(obj("id", String.valueOf(order.id)), "The restaurant was told you arrived.");
        });
        routes.post("order/detail", r -> {
            State.Order order = order(s, r.id("order_id"));
            party(s, order, r.user(), null);
            return ok(Views.orderDetail(s, order, r.user()), "Order detail.");
        });
        routes.post("order/pending", r -> list(s, r, Set.of("pending")));
        routes.post("order/in-progress", r -> list(s, r, Set.of("confirmed", "in_progress", "complete")));
        routes.post("order/history", r -> list(s, r, Set.of("history", "rejected")));

        routes.post("export", r -> {
            State.User user = r.user();
            boolean restaurantSide = "restaurant".equals(r.need("type"));
            long restaurantId = restaurantSide ? RestaurantRoutes.own(s, user).id : -1;
            LocalDate from = date(r.need("start_date"));
            LocalDate to = date(r.need("end_date"));
            List<Object> rows = new ArrayList<>();
            StringBuilder csv = new StringBuilder("order,confirmation_date,customer,amount\n");
            for (State.Order o : s.orders.values()) {
                boolean ours = restaurantSide ? o.restaurantId == restaurantId : o.userId == user.id;
                if (ours && !o.confirmed.isEmpty()) {
                    LocalDate day = LocalDate.parse(o.confirmed.substring(0, 10));
                    if (!day.isBefore(from) && !day.isAfter(to)) {
                        String name = s.users.get(o.userId).name;
                        rows.add(obj("confirmation_date", Views.dmy(o.confirmed), "amount", o.amount, "user", obj("name", name)));
                        csv.append(o.id).append(',').append(o.confirmed).append(",\"").append(name.replace("\"", "\"\""))
                                .append("\",").append(Views.money(o.amount)).append('\n');
                    }
                }
            }
            if ("true".equals(r.str("export"))) {
                String url = s.store(r.base(), "transactions.csv", "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8));
                return ok(obj("link", url), "Transactions exported.").count(rows.size());
            }
            return ok(rows, "Transactions.").count(rows.size());
        });

        routes.open("maps/api/directions/json");
        routes.get("maps/api/directions/json", r -> Http.raw(Directions.route(r.need("origin"), r.need("destination"))));
    }

    static LocalDate date(String value) {
        try {
            return LocalDate.parse(value, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (DateTimeParseException e) {
            throw fail(422, "Dates must be dd-MM-yyyy: " + value);
        }
    }

    static int count(State.Cart cart) {
        return cart.lines.stream().mapToInt(l -> l.quantity).sum();
    }

    static State.Line line(State.Cart cart, long id) {
        if (cart != null) {
            for (State.Line line : cart.lines) {
                if (line.id == id) {
                    return line;
                }
            }
        }
        throw fail(404, "Cart item not found.");
    }

    /** Extras from a comma list of ingredient ids of the item, each quantity times. */
    static Map<Long, Integer> extras(State.Item item, String ids, int quantity) {
        Map<Long, Integer> out = new LinkedHashMap<>();
        for (Long id : AccountRoutes.ids(ids)) {
            if (item.allIngredients().stream().noneMatch(i -> i.id == id)) {
                throw fail(422, "Ingredient " + id + " is not offered with " + item.name + ".");
            }
            out.put(id, Math.max(quantity, 1));
        }
        return out;
    }

    static State.Order order(State s, State.User user, State.Restaurant restaurant, String intent) {
        State.Order order = new State.Order();
        order.id = s.nextId();
        order.userId = user.id;
        order.restaurantId = restaurant.id;
        order.paymentIntent = intent;
        order.qr = State.secret().substring(0, 12);
        order.created = State.now();
        s.orders.put(order.id, order);
        return order;
    }

    static State.Order order(State s, long id) {
        State.Order order = s.orders.get(id);
        if (order == null) {
            throw fail(404, "Order not found.");
        }
        return order;
    }

    /** Checks the caller's side of the order: restaurant (true), buyer (false) or either (null). */
    static void party(State s, State.Order order, State.User user, Boolean restaurant) {
        boolean owner = s.restaurants.get(order.restaurantId).ownerId == user.id;
        boolean buyer = order.userId == user.id;
        if (restaurant == null ? !owner && !buyer : restaurant ? !owner : !buyer) {
            throw fail(403, "This order is not yours.");
        }
    }

    /** An order by its payment intent id, or by its own id. */
    static State.Order byTransaction(State s, String id) {
        for (State.Order o : s.orders.values()) {
            if (id.equals(o.paymentIntent)) {
                return o;
            }
        }
        return order(s, id.matches("\\d+") ? Long.parseLong(id) : -1);
    }

    static Http.Reply move(State s, Http.Req r, Boolean restaurant, Set<String> from, String to, String push, String told) {
        return move(s, r, order(s, r.id("order_id")), restaurant, from, to, push, told);
    }

    static Http.Reply move(State s, Http.Req r, State.Order order, Boolean restaurant, Set<String> from, String to, String push,
            String told) {
        party(s, order, r.user(), restaurant);
        if (!from.contains(order.status)) {
            throw fail(422, "The order is " + order.status + ".");
        }
        order.status = to;
        if (to.equals("confirmed")) {
            order.confirmed = State.now();
        }
        if (push != null) {
            State.Restaurant place = s.restaurants.get(order.restaurantId);
            s.notify(order.userId, push, "Order #" + order.id, "Your order at " + place.name + " " + told + ".",
                    String.valueOf(order.id), place.logo, "restaurant");
        }
        return ok(obj("id", String.valueOf(order.id), "order_status", order.status), "Order " + to.replace('_', ' ') + ".");
    }

    static Http.Reply list(State s, Http.Req r, Set<String> statuses) {
        State.User user = r.user();
        boolean restaurantSide = "restaurant".equals(r.need("type"));
        List<Object> rows = new ArrayList<>();
        for (State.Order o : s.orders.values()) {
            boolean ours = restaurantSide ? s.restaurants.get(o.restaurantId).ownerId == user.id : o.userId == user.id;
            if (ours && statuses.contains(o.status)) {
                rows.add(0, Views.orderRow(s, o));
            }
        }
        return ok(Http.page(rows, r.integer("offset", 0), r.integer("limit", 10)), "Orders.").count(rows.size());
    }
}
