/*
 * Stand-in backend for local runs and tests (not the real server). One port serves the HTTP API
 * of the app's Retrofit interfaces (app/network), the uploaded files under /storage/<name> and
 * the chat's Socket.IO endpoint under /socket.io/.
 *
 * By hand (the port goes in exec.arguments: exec.args would also replace the build's aapt
 * step's arguments): mvn -B -q test-compile exec:java -Dexec.classpathScope=test
 *              -Dexec.mainClass=stubserver.StubServer -Dexec.arguments=8080
 * In a test: StubServer server = StubServer.start(0); server.baseUrl(); server.state(); server.stop();
 */
package stubserver;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.engineio.server.utils.ParseQS;
import io.socket.socketio.server.SocketIoServer;

import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.ee10.websocket.server.JettyWebSocketServlet;
import org.eclipse.jetty.ee10.websocket.server.JettyWebSocketServletFactory;
import org.eclipse.jetty.ee10.websocket.server.config.JettyWebSocketServletContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;

public final class StubServer {

    private final State state = new State();
    private final Server jetty;
    private final EngineIoServer engine;

    private StubServer(int port) throws Exception {
        Http.Routes routes = new Http.Routes();
        AccountRoutes.register(routes, state);
        RestaurantRoutes.register(routes, state);
        ReviewRoutes.register(routes, state);
        RewardRoutes.register(routes, state);
        OrderRoutes.register(routes, state);
        Billing.register(routes, state);
        Chat.register(routes, state);
        Facebook.register(routes);
        routes.open("storage");
        routes.get("storage", r -> {
            String name = r.http.getRequestURI().substring("/storage/".length());
            State.Stored file = state.files.get(name);
            if (file == null) {
                throw Http.fail(404, "File not found.");
            }
            return Http.bytes(file.bytes, file.type);
        });

        engine = new EngineIoServer(EngineIoServerOptions.newFromDefault().setCorsHandlingDisabled(true));
        Chat.socket(new SocketIoServer(engine), state);

        jetty = new Server();
        ServerConnector connector = new ServerConnector(jetty);
        connector.setPort(port);
        jetty.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler("/");
        ServletHolder api = new ServletHolder(new Http.ApiServlet(state, routes));
        api.getRegistration().setMultipartConfig(new MultipartConfigElement(
                Files.createTempDirectory("stubserver").toString(), 20 << 20, 40 << 20, 1 << 20));
        context.addServlet(api, "/");
        ServletHolder socket = new ServletHolder(new SocketServlet(engine));
        socket.setAsyncSupported(true);
        context.addServlet(socket, "/socket.io/*");
        JettyWebSocketServletContainerInitializer.configure(context, null);
        jetty.setHandler(context);
        jetty.start();
    }

    /** Starts on the port (0 picks a free one). */
    public static StubServer start(int port) throws Exception {
        return new StubServer(port);
    }

    public static StubServer start() throws Exception {
        return start(0);
    }

    /** http://localhost:PORT/ (ends in "/"), the base URL for Retrofit and the socket. */
    public String baseUrl() {
        return "http://localhost:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/";
    }

    /** What the server holds, for a test's assertions. */
    public State state() {
        return state;
    }

    /** Stops; gives up waiting after a few seconds (a parked long-poll can hold Jetty's stop). */
    public void stop() throws Exception {
        engine.shutdown();
        Thread stopper = new Thread(() -> {
            try {
                jetty.stop();
            } catch (Exception ignored) {
                // the server is going away either way
            }
        }, "stub-server-stop");
        stopper.setDaemon(true);
        stopper.start();
        stopper.join(5000);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server (stand-in backend) at " + server.baseUrl());
        server.jetty.join();
    }

    /** Engine.IO over HTTP long-polling, and WebSocket upgrades handed to Jetty. */
    static final class SocketServlet extends JettyWebSocketServlet {
        private final EngineIoServer engine;

        SocketServlet(EngineIoServer engine) {
            this.engine = engine;
        }

        @Override
        protected void configure(JettyWebSocketServletFactory factory) {
            factory.setCreator((request, response) -> new SocketAdapter(engine,
                    ParseQS.decode(request.getQueryString()), request.getHeaders()));
        }

        @Override
        protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
            if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                try {
                    super.service(request, response);
                } catch (jakarta.servlet.ServletException e) {
                    throw new IOException(e);
                }
            } else {
                engine.handleRequest(request, response);
            }
        }
    }

    /** One WebSocket connection as Engine.IO sees it (public: Jetty calls its listener methods). */
    public static final class SocketAdapter extends EngineIoWebSocket implements Session.Listener.AutoDemanding {
        private final EngineIoServer engine;
        private final Map<String, String> query;
        private final Map<String, List<String>> headers;
        private Session session;

        SocketAdapter(EngineIoServer engine, Map<String, String> query, Map<String, List<String>> headers) {
            this.engine = engine;
            this.query = query;
            this.headers = headers;
        }

        @Override
        public Map<String, String> getQuery() {
            return query;
        }

        @Override
        public Map<String, List<String>> getConnectionHeaders() {
            return headers;
        }

        @Override
        public void write(String message) {
            session.sendText(message, Callback.NOOP);
        }

        @Override
        public void write(byte[] message) {
            session.sendBinary(ByteBuffer.wrap(message), Callback.NOOP);
        }

        @Override
        public void close() {
            session.close();
        }

        @Override
        public void onWebSocketOpen(Session opened) {
            session = opened;
            engine.handleWebSocket(this);
        }

        @Override
        public void onWebSocketText(String message) {
            emit("message", message);
        }

        @Override
        public void onWebSocketBinary(ByteBuffer payload, Callback callback) {
            byte[] bytes = new byte[payload.remaining()];
            payload.get(bytes);
            emit("message", (Object) bytes);
            callback.succeed();
        }

        @Override
        public void onWebSocketClose(int code, String reason) {
            emit("close");
        }

        @Override
        public void onWebSocketError(Throwable cause) {
            emit("error", "write error", cause.getMessage());
        }
    }
}
