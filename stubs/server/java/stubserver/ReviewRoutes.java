/*
 * Stand-in backend for local runs and tests (not the real server): ratings and reviews, their
 * likes and comments, and tips to a review's author.
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Http.ok;

import java.util.ArrayList;
import java.util.List;

final class ReviewRoutes {

    private ReviewRoutes() {
    }

    static void register(Http.Routes routes, State s) {
        routes.post("rating/add", r -> {
            State.User user = r.user();
            State.Restaurant restaurant = RestaurantRoutes.restaurant(s, r.id("restaurant_id"));
            State.Review review = new State.Review();
            review.id = s.nextId();
            review.userId = user.id;
            review.restaurantId = restaurant.id;
            review.food = rate(r, "food_quality_rate");
            review.cleanliness = rate(r, "cleanliness_rate");
            review.value = rate(r, "value_rate");
            review.staff = rate(r, "staff_rate");
            review.atmosphere = rate(r, "atmosphere_rate");
            review.visitDate = r.need("visit_date");
            review.description = r.str("description", "");
            review.image = r.file("image");
            review.created = State.now();
            s.reviews.put(review.id, review);
            s.notify(restaurant.ownerId, "recivedRatingRestaurant", "New review", user.name + " reviewed " + restaurant.name + ".",
                    String.valueOf(review.id), user.photo, "user");
            RewardRoutes.progress(s, user, "review");
            return ok(obj("atmosphere_rate", review.atmosphere, "Avg_rate", review.average(), "cleanliness_rate", review.cleanliness,
                    "created_at", review.created, "custom_id", String.valueOf(review.id), "description", review.description,
                    "food_quality_rate", review.food, "id", (int) review.id, "image", review.image,
                    "restaurant_id", (int) restaurant.id, "staff_rate", review.staff, "updated_at", review.created,
                    "user_id", (int) user.id, "value_rate", review.value, "visit_date", review.visitDate), "Rating added successfully.");
        });

        routes.post("rating/list", r -> {
            State.User viewer = r.userOrNull();
            List<State.Review> all = Views.reviewsOf(s, RestaurantRoutes.restaurant(s, r.id("restaurant_id")).id);
            List<Object> out = new ArrayList<>();
            for (State.Review review : Http.page(all, r.integer("offset", 0), r.integer("limit", 0))) {
                out.add(obj("id", String.valueOf(review.id), "average_rating", review.average(), "description", review.description,
                        "user", Views.user(s, s.users.get(review.userId), viewer)));
            }
            return ok(out, "Ratings.").count(all.size());
        });

        routes.post("review/list", r -> {
            String userId = r.str("user_id", "");
            List<State.Review> all = new ArrayList<>();
            for (State.Review review : s.reviews.values()) {
                if (userId.isEmpty() || String.valueOf(review.userId).equals(userId)) {
                    all.add(0, review);
                }
            }
            List<Object> out = new ArrayList<>();
            for (State.Review review : Http.page(all, r.integer("offset", 0), r.integer("limit", 10))) {
                out.add(Views.review(s, review, r.user()));
            }
            return ok(out, "Reviews.").count(all.size());
        });

        routes.post("review/detail", r -> ok(Views.review(s, review(s, r.id("review_id")), r.user()), "Review."));

        routes.post("review/like", r -> {
            State.User user = r.user();
            State.Review review = review(s, r.id("review_id"));
            boolean liked = review.likes.add(user.id);
            if (liked) {
                s.notify(review.userId, "reviewLike", "New like", user.name + " liked your review.", String.valueOf(review.id),
                        user.photo, "user");
            } else {
                review.likes.remove(user.id);
            }
            return ok(obj("is_like", liked, "like_count", review.likes.size()), liked ? "Review liked." : "Review unliked.");
        });

        routes.post("review/comment", r -> {
            State.User user = r.user();
            State.Review review = review(s, r.id("review_id"));
            String id = String.valueOf(s.nextId());
            review.comments.add(new String[]{id, String.valueOf(user.id), r.need("comment")});
            s.notify(review.userId, "reviewComment", "New comment", user.name + " commented on your review.",
                    String.valueOf(review.id), user.photo, "user");
            return ok(obj("id", id), "Comment added.");
        });

        routes.post("tip/send", r -> {
            State.User user = r.user();
            State.Review review = review(s, r.id("review_id"));
            long amount;
            try {
                amount = Long.parseLong(r.need("amount"));
            } catch (NumberFormatException e) {
                throw fail(422, "The amount must be a whole number of DCX.");
            }
            boolean fromRestaurant = "restaurant".equals(r.str("type"));
            State.Restaurant restaurant = fromRestaurant ? RestaurantRoutes.own(s, user) : null;
            if (amount <= 0 || amount > (fromRestaurant ? restaurant.points : user.points)) {
                throw fail(422, "You do not have enough DCX for this tip.");
            }
            if (review.userId == user.id) {
                throw fail(422, "You cannot tip yourself.");
            }
            if (!String.valueOf(review.userId).equals(r.str("user_id", String.valueOf(review.userId)))) {
                throw fail(422, "The user is not the author of this review.");
            }
            State.User author = s.users.get(review.userId);
            s.points(fromRestaurant, fromRestaurant ? restaurant.id : user.id, -amount, "Tip to " + author.name);
            s.points(false, author.id, amount, "Tip from " + (fromRestaurant ? restaurant.name : user.name));
            s.notify(author.id, "userSendDcxCoin", "You got a tip", user.name + " sent you " + amount + " DCX.",
                    String.valueOf(review.id), user.photo, "user");
            s.notify(user.id, "tipsSendSuccess", "Tip sent", "You sent " + amount + " DCX to " + author.name + ".",
                    String.valueOf(review.id), author.photo, "user");
            return ok(obj("user_dcx_point", user.points, "restaurant_dcx_point", fromRestaurant ? restaurant.points : null),
                    "Tip sent successfully.");
        });
    }

    static int rate(Http.Req r, String key) {
        long value;
        try {
            value = Math.round(Double.parseDouble(r.need(key)));
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value < 1 || value > 5) {
            throw fail(422, "The " + key.replace('_', ' ') + " must be between 1 and 5.");
        }
        return (int) value;
    }

    static State.Review review(State s, long id) {
        State.Review review = s.reviews.get(id);
        if (review == null) {
            throw fail(404, "Review not found.");
        }
        return review;
    }
}
