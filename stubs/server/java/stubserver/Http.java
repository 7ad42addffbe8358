/*
 * Stand-in backend for local runs and tests (not the real server): request access, the route
 * table and the reply envelope {"data": ..., "meta": {"message": ..., "auth_token"?, "count"?}}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    /** A JSON object from key, value pairs; null values are kept (sent as null). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** A failed call: the status and meta.message the app shows. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError fail(int status, String message) {
        return new ApiError(status, message);
    }

    /** A reply: the envelope's data and meta, or a raw JSON body when raw is set. */
    static final class Reply {
        Object data;
        String message;
        String token;
        Long count;
        Object raw;
        byte[] bytes;
        String type;

        Reply count(long total) {
            count = total;
            return this;
        }

        Reply token(String authToken) {
            token = authToken;
            return this;
        }
    }

    static Reply ok(Object data, String message) {
        Reply reply = new Reply();
        reply.data = data;
        reply.message = message;
        return reply;
    }

    static Reply raw(Object body) {
        Reply reply = new Reply();
        reply.raw = body;
        return reply;
    }

    static Reply bytes(byte[] body, String type) {
        Reply reply = new Reply();
        reply.bytes = body;
        reply.type = type;
        return reply;
    }

    /** A page of a list: offset and limit clipped to its size. */
    static <T> List<T> page(List<T> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = limit <= 0 ? all.size() : Math.min(from + limit, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** The route table: "METHOD path" to handler; open routes need no login. */
    static final class Routes {
        final Map<String, Handler> handlers = new HashMap<>();
        final Map<String, Boolean> open = new HashMap<>();

        void post(String path, Handler handler) {
            handlers.put("POST " + path, handler);
        }

        void get(String path, Handler handler) {
            handlers.put("GET " + path, handler);
        }

        void open(String... paths) {
            for (String path : paths) {
                open.put(path, true);
            }
        }
    }

    /** One request: its fields (form, multipart text parts or JSON body), files and caller. */
    static final class Req {
        final HttpServletRequest http;
        final State state;
        final String path;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();

        Req(HttpServletRequest http, State state, String path) throws Exception {
            this.http = http;
            this.state = state;
            this.path = path;
            String type = http.getContentType() == null ? "" : http.getContentType();
            if (type.startsWith("multipart/")) {
                for (Part part : http.getParts()) {
                    if (part.getSubmittedFileName() != null) {
                        files.put(part.getName(), part);
                    } else {
                        fields.put(part.getName(), new String(part.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
            } else if (type.startsWith("application/json")) {
                Map<String, Object> body = GSON.fromJson(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() { }.getType());
                if (body != null) {
                    body.forEach((k, v) -> fields.put(k, v == null ? null : String.valueOf(v)));
                }
            } else {
                http.getParameterMap().forEach((k, v) -> fields.put(k, v[0]));
            }
        }

        /** The field's value, or null when it was not sent. */
        String str(String name) {
            return fields.get(name);
        }

        String str(String name, String fallback) {
            String value = fields.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        /** A field the call cannot do without: 422 when missing or blank. */
        String need(String name) {
            String value = fields.get(name);
            if (value == null || value.isBlank()) {
                throw fail(422, "The " + name.replace('_', ' ') + " field is required.");
            }
            return value.trim();
        }

        long id(String name) {
            try {
                return Long.parseLong(need(name));
            } catch (NumberFormatException e) {
                throw fail(422, "The " + name.replace('_', ' ') + " must be a number.");
            }
        }

        int integer(String name, int fallback) {
            String value = fields.get(name);
            try {
                return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw fail(422, "The " + name.replace('_', ' ') + " must be a number.");
            }
        }

        double number(String name) {
            try {
                return Double.parseDouble(need(name));
            } catch (NumberFormatException e) {
                throw fail(422, "The " + name.replace('_', ' ') + " must be a number.");
            }
        }

        /** The logged-in user from "Authorization: Bearer token", or null. */
        State.User userOrNull() {
            String header = http.getHeader("Authorization");
            if (header == null || !header.startsWith("Bearer ")) {
                return null;
            }
            Long id = state.tokens.get(header.substring(7).trim());
            return id == null ? null : state.users.get(id);
        }

        State.User user() {
            State.User user = userOrNull();
            if (user == null) {
                throw fail(401, "Unauthenticated.");
            }
            return user;
        }

        /** scheme://host:port/ as the caller reached this server. */
        String base() {
            return http.getScheme() + "://" + http.getHeader("Host") + "/";
        }

        /** Keeps the uploaded file of that part and returns its storage URL, or null. */
        String file(String part) throws IOException {
            Part upload = files.get(part);
            if (upload == null) {
                return null;
            }
            return state.store(base(), upload.getSubmittedFileName(), upload.getContentType(),
                    upload.getInputStream().readAllBytes());
        }
    }

    /** Serves the route table and the stored files. */
    static final class ApiServlet extends HttpServlet {
        private final State state;
        private final Routes routes;

        ApiServlet(State state, Routes routes) {
            this.state = state;
            this.routes = routes;
        }

        @Override
        protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
            String path = request.getRequestURI().replaceFirst("^/+", "");
            String route = path.startsWith("storage/") ? "storage" : path;
            Reply reply;
            int status = 200;
            try {
                Handler handler = routes.handlers.get(request.getMethod() + " " + route);
                if (handler == null) {
                    boolean known = routes.handlers.containsKey("POST " + route) || routes.handlers.containsKey("GET " + route);
                    throw fail(known ? 405 : 404, known ? "Method not allowed." : "Not found: " + path);
                }
                Req req = new Req(request, state, path);
                synchronized (state) {
                    if (!routes.open.containsKey(route)) {
                        req.user();
                    }
                    reply = handler.handle(req);
                }
            } catch (ApiError e) {
                status = e.status;
                reply = ok(null, e.getMessage());
            } catch (Exception e) {
                status = 500;
                reply = ok(null, "Server error: " + e);
            }
            response.setStatus(status);
            if (reply.bytes != null) {
                response.setContentType(reply.type);
                response.getOutputStream().write(reply.bytes);
                return;
            }
            Object body = reply.raw;
            if (body == null) {
                Map<String, Object> meta = obj("message", reply.message);
                if (reply.token != null) {
                    meta.put("auth_token", reply.token);
                }
                if (reply.count != null) {
                    meta.put("count", reply.count);
                }
                body = obj("data", reply.data, "meta", meta);
            }
            response.setContentType("application/json; charset=utf-8");
            response.getOutputStream().write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    static List<String> csv(String value) {
        List<String> out = new ArrayList<>();
        if (value != null) {
            for (String piece : Arrays.asList(value.split(","))) {
                if (!piece.isBlank()) {
                    out.add(piece.trim());
                }
            }
        }
        return out;
    }
}
