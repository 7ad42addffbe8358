/*
 * Stand-in backend for local runs and tests (not the real server): everything it knows, kept in
 * memory. Fields are public so tests can look at a user, a cart or an order after a call.
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class State {

    private long lastId = 100;

    public final Map<String, Long> tokens = new ConcurrentHashMap<>();
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Long, Restaurant> restaurants = new LinkedHashMap<>();
    public final Map<Long, Section> sections = new LinkedHashMap<>();
    public final Map<Long, Item> items = new LinkedHashMap<>();
    public final Map<Long, Chef> chefs = new LinkedHashMap<>();
    public final Map<Long, Review> reviews = new LinkedHashMap<>();
    public final Map<Long, Cart> carts = new LinkedHashMap<>();
    public final Map<Long, Order> orders = new LinkedHashMap<>();
    public final Map<Long, Notice> notices = new LinkedHashMap<>();
    public final Map<Long, Event> events = new LinkedHashMap<>();
    public final List<Wallet> wallet = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, Long> chatRead = new ConcurrentHashMap<>();
    public final Map<String, Intent> intents = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Stored> files = new ConcurrentHashMap<>();
    public final List<String[]> feedback = new ArrayList<>();

    /** Seeds: cuisines and foodie labels (id to name), badges, foodie levels (name, points). */
    public final Map<Long, String> cuisines = new LinkedHashMap<>();
    public final Map<Long, String> labels = new LinkedHashMap<>();
    public final List<Badge> badges = new ArrayList<>();
    public final String[][] levels = {{"Taster", "0"}, {"Explorer", "100"}, {"Gourmet", "300"}, {"Connoisseur", "700"}};
    /** Daily tasks: type, what to do, how many times, points. */
    public final String[][] tasks = {{"review", "Write a review", "1", "10"}, {"order", "Place an order", "1", "20"},
            {"follow", "Follow a foodie", "1", "5"}};
    public final String[] version = {"optional", "16", "optional", "16"};

    State() {
        long id = 1;
        for (String name : new String[]{"Italian", "Mexican", "Japanese", "Indian", "Caribbean"}) {
            cuisines.put(id++, name);
        }
        id = 1;
        for (String name : new String[]{"Vegan", "Spicy lover", "Sweet tooth", "Seafood fan", "Street food"}) {
            labels.put(id++, name);
        }
        badges.add(new Badge(1, "first-review", "First review", "Write your first review", "review:1", 15));
        badges.add(new Badge(2, "first-order", "First order", "Place your first order", "order:1", 25));
        badges.add(new Badge(3, "social-foodie", "Social foodie", "Follow three foodies", "follow:3", 20));
    }

    synchronized long nextId() {
        return ++lastId;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String secret() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Keeps a file and returns the URL it is served under. */
    String store(String base, String name, String type, byte[] bytes) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String key = secret().substring(0, 16) + ext.replaceAll("[^A-Za-z0-9.]", "");
        files.put(key, new Stored(type == null ? "application/octet-stream" : type, bytes));
        return base + "storage/" + key;
    }

    String login(User user) {
        String token = secret();
        tokens.put(token, user.id);
        return token;
    }

    public User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public Restaurant restaurantOf(User user) {
        for (Restaurant restaurant : restaurants.values()) {
            if (restaurant.ownerId == user.id) {
                return restaurant;
            }
        }
        return null;
    }

    public Cart cartOf(User user) {
        for (Cart cart : carts.values()) {
            if (cart.userId == user.id) {
                return cart;
            }
        }
        return null;
    }

    /** Adds a notification for a user (what the app lists and counts). */
    void notify(long userId, String pushtype, String title, String body, String generalId, String image, String senderType) {
        Notice notice = new Notice();
        notice.id = nextId();
        notice.userId = userId;
        notice.pushtype = pushtype;
        notice.title = title;
        notice.body = body;
        notice.generalId = generalId;
        notice.image = image == null ? "" : image;
        notice.senderType = senderType;
        notice.chatroomId = "chat".equals(pushtype) ? generalId : null;
        notice.date = now();
        notices.put(notice.id, notice);
    }

    /** Moves DCX points and writes the wallet line; owner is a user id or a restaurant id. */
    void points(boolean restaurant, long owner, long points, String text) {
        if (restaurant) {
            restaurants.get(owner).points += points;
        } else {
            User user = users.get(owner);
            user.points += points;
            int level = 0;
            while (level + 1 < levels.length && user.points >= Long.parseLong(levels[level + 1][1])) {
                level++;
            }
            if (level > user.level) {
                user.level = level;
                user.levelShow = "y";
                notify(user.id, "foodieLevelComplete", "New foodie level", "You reached " + levels[level][0] + ".",
                        String.valueOf(level + 1), null, "user");
            }
        }
        Wallet line = new Wallet();
        line.id = nextId();
        line.restaurant = restaurant;
        line.owner = owner;
        line.operation = points < 0 ? "minus" : "plus";
        line.point = Math.abs(points);
        line.text = text;
        line.created = now();
        wallet.add(0, line);
    }

    public static final class User {
        public long id;
        public String name, email, password, phone, dob, gender, photo, bio;
        public String socialId, socialType, deviceId, deviceToken, deviceType;
        public String stripeCustomer, stripeAccount, resetToken;
        public String levelShow = "n";
        public int level;
        public long points;
        public List<Long> cuisineIds = new ArrayList<>(), labelIds = new ArrayList<>();
        public Set<Long> following = new LinkedHashSet<>(), favourites = new LinkedHashSet<>();
        /** badge id to its user-badge id and status (completed, claim). */
        public Map<Long, String[]> badges = new LinkedHashMap<>();
        /** Daily task counts and claims, keyed by date and task type. */
        public Map<String, Integer> taskCounts = new LinkedHashMap<>();
        public Set<String> claims = new LinkedHashSet<>(), linksOpened = new LinkedHashSet<>();
    }

    public static final class Restaurant {
        public long id, ownerId;
        public String name, description, address, lat, lng, start, end, days, pickup, logo, cover;
        public List<Long> cuisineIds = new ArrayList<>();
        public String visible = "y", verify = "n", dcxUsed = "n";
        public long points;
    }

    public static final class Section {
        public long id, restaurantId;
        public String name;
    }

    /** A menu item, or a special dish when special is set. */
    public static final class Item {
        public long id, restaurantId;
        public Long sectionId;
        public boolean special, house;
        public List<Long> labelIds = new ArrayList<>();
        public String name, price, description, prepTime, available = "y", editByCategory = "n", pickup, image;
        public List<Category> categories = new ArrayList<>();
        public List<Ingredient> ingredients = new ArrayList<>();

        List<Ingredient> allIngredients() {
            List<Ingredient> all = new ArrayList<>(ingredients);
            categories.forEach(c -> all.addAll(c.ingredients));
            return all;
        }
    }

    public static final class Category {
        public long id;
        public String name, description;
        public List<Ingredient> ingredients = new ArrayList<>();
    }

    public static final class Ingredient {
        public long id;
        public String name, price, persons;
    }

    /** A chef offer (prepared meal or signature dish) of a restaurant. */
    public static final class Chef {
        public long id, restaurantId;
        public String name, price, duration, dishAvailability, quantity, validUntil, description, pickupMethod;
        public String endTime, startTime, available = "y", pickup, image, address, lat, lng;
        public List<Long> labelIds = new ArrayList<>();
        public List<Ingredient> groupOffers = new ArrayList<>(), ingredients = new ArrayList<>();
        public int ordered;
    }

    public static final class Review {
        public long id, userId, restaurantId;
        public int food, cleanliness, value, staff, atmosphere;
        public String visitDate, description, image, created;
        public Set<Long> likes = new LinkedHashSet<>();
        public List<String[]> comments = new ArrayList<>();

        public int average() {
            return Math.round((food + cleanliness + value + staff + atmosphere) / 5f);
        }
    }

    public static final class Line {
        public long id, itemId;
        public String chefId;
        public int quantity = 1;
        /** ingredient id to quantity */
        public Map<Long, Integer> extras = new LinkedHashMap<>();
    }

    public static final class Cart {
        public long id, userId, restaurantId;
        public List<Line> lines = new ArrayList<>();
    }

    public static final class Order {
        public long id, userId, restaurantId;
        public Long chefId;
        public List<Line> lines = new ArrayList<>();
        public int quantity;
        public String status = "pending", paymentIntent, qr, created, confirmed = "", note = "", dcxPoint = "0";
        public double subTotal, tax, amount, tip;
        public String orderType = "", deliveryTime = "", contactName = "", phone = "", address = "", lat = "", lng = "";
        public Map<String, String> billing = new LinkedHashMap<>();
    }

    public static final class Notice {
        public long id, userId;
        public String pushtype, title, body, generalId, image, chatroomId, senderType, date;
        public boolean read;
    }

    public static final class Event {
        public long id, restaurantId;
        public String title, description, dateTime, image;
    }

    public static final class Wallet {
        public long id, owner, point;
        public boolean restaurant;
        public String operation, text, created;
    }

    public static final class Message {
        public long id;
        public String room, message, profile, sender, senderName, time, type;
    }

    public static final class Intent {
        public String id, secret, currency, account, paymentMethod;
        public long amount, userId;
    }

    public static final class Account {
        public String id;
        public long userId;
    }

    public static final class Badge {
        public final long id;
        public final String slug, name, description, requirement;
        public final int points;

        Badge(long id, String slug, String name, String description, String requirement, int points) {
            this.id = id;
            this.slug = slug;
            this.name = name;
            this.description = description;
            this.requirement = requirement;
            this.points = points;
        }
    }

    public static final class Stored {
        public final String type;
        public final byte[] bytes;

        Stored(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }
}
