/*
 * Stand-in backend for local runs and tests (not the real server): a directions reply in the
 * shape the app reads (routes[0].overview_polyline.points, Google's encoded polyline), computed
 * as the straight line from origin to destination.
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Directions {

    static final int STEPS = 5;

    private Directions() {
    }

    static double[] point(String value) {
        String[] parts = value.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw fail(400, "Expected lat,lng but got: " + value);
        }
    }

    static Map<String, Object> route(String origin, String destination) {
        double[] from = point(origin);
        double[] to = point(destination);
        double[][] points = new double[STEPS + 1][];
        for (int i = 0; i <= STEPS; i++) {
            double t = i / (double) STEPS;
            points[i] = new double[]{from[0] + (to[0] - from[0]) * t, from[1] + (to[1] - from[1]) * t};
        }
        Double km = RestaurantRoutes.distance(String.valueOf(from[0]), String.valueOf(from[1]),
                String.valueOf(to[0]), String.valueOf(to[1]));
        long meters = Math.round(km * 1000);
        // The travel time assumes a steady 40 km/h along the straight line, so 10 km gives 900
        // seconds, shown as "15 mins". Google's Directions reply instead gives a time along real
        // roads.
        long seconds = Math.round(km / 40 * 3600);
        Map<String, Object> leg = obj("distance", obj("text", String.format(Locale.US, "%.1f km", km), "value", meters),
                "duration", obj("text", Math.max(1, seconds / 60) + " mins", "value", seconds),
                "start_location", obj("lat", from[0], "lng", from[1]), "end_location", obj("lat", to[0], "lng", to[1]));
        return obj("status", "OK", "routes", List.of(obj("summary", "Straight line", "legs", List.of(leg),
                "overview_polyline", obj("points", encode(points)))));
    }

    /** Google's encoded polyline: deltas of lat and lng times 1e5, 5-bit chunks plus 63. */
    static String encode(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            chunk(lat - lastLat, out);
            chunk(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    static void chunk(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
