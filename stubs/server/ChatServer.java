/*
 * Stand-in for the chat back end, a server outside this project that the app reaches at its server_url
 * setting (app.util3.AnswerService). JDK only; not part of the app: tests start it in-process, and by hand
 *
 *     java stubs/server/ChatServer.java [port] [--quota N]
 *
 * (port 8080 and 5 questions a user by default; bound to 127.0.0.1). Each request is a JSON object posted
 * to a path; each answer is {"error":<int>,"data":"<text>"}, built from what was received:
 *   /user  {name}                   registers the name on first sight; data = the questions it has left
 *   /ask   {name, question, conId}  within the quota: error 0, data = the question's word count and the
 *                                   question echoed back; past it: error 1001; no question: error 1002
 *   /limit {name}                   raises the user's quota by the quota again; data = questions left
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ChatServer {
    public static final int LIMIT_REACHED = 1001, NO_QUESTION = 1002;

    private final int quota;
    private final Map<String, Integer> asked = new HashMap<>(), allowed = new HashMap<>();
    private HttpServer http;

    public ChatServer(int quota) {
        this.quota = quota;
    }

    /** Starts listening on 127.0.0.1 at the port (0: any free port). */
    public ChatServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route("/user", in -> user(in.getOrDefault("name", "")));
        route("/limit", in -> limit(in.getOrDefault("name", "")));
        route("/ask", in -> ask(in.getOrDefault("name", ""), in.getOrDefault("question", "")));
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized String user(String name) {
        allowed.putIfAbsent(name, quota);
        asked.putIfAbsent(name, 0);
        return answer(0, String.valueOf(allowed.get(name) - asked.get(name)));
    }

    private synchronized String ask(String name, String question) {
        user(name);
        question = question.trim();
        if (question.isEmpty()) return answer(NO_QUESTION, "No question was sent.");
        if (asked.get(name) >= allowed.get(name)) {
            return answer(LIMIT_REACHED, "You have used up your " + allowed.get(name) + " questions.");
        }
        asked.merge(name, 1, Integer::sum);
        int words = question.split("\\s+").length;
        return answer(0, "You asked (" + words + (words == 1 ? " word" : " words") + "): " + question);
    }

    private synchronized String limit(String name) {
        user(name);
        allowed.merge(name, quota, Integer::sum);
        return user(name);
    }

    /** The request's JSON object of string values (all the app sends). */
    private static Map<String, String> read(HttpExchange ex) throws IOException {
        String s;
        try (InputStream in = ex.getRequestBody()) {
            s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> out = new HashMap<>();
        String key = null;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != '"') continue;
            StringBuilder b = new StringBuilder();
            for (i++; i < s.length() && s.charAt(i) != '"'; i++) {
                char c = s.charAt(i);
                if (c == '\\' && ++i < s.length()) {
                    c = s.charAt(i);
                    if (c == 'u' && i + 4 < s.length()) {
                        c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                        i += 4;
                    } else if (c == 'n') c = '\n';
                    else if (c == 't') c = '\t';
                    else if (c == 'r') c = '\r';
                    else if (c == 'b') c = '\b';
                    else if (c == 'f') c = '\f';
                }
                b.append(c);
            }
            if (key == null) key = b.toString();
            else {
                out.put(key, b.toString());
                key = null;
            }
        }
        return out;
    }

    private static String answer(int error, String data) {
        StringBuilder b = new StringBuilder("{\"error\":" + error + ",\"data\":\"");
        for (char c : data.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < ' ') b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append("\"}").toString();
    }

    /** Answers POSTs to the path with what the handler makes of the request; anything else with 405. */
    private void route(String path, Function<Map<String, String>, String> handler) {
        http.createContext(path, ex -> {
            try (ex) {
                if (!"POST".equals(ex.getRequestMethod())) {
                    ex.sendResponseHeaders(405, -1);
                    return;
                }
                byte[] body = handler.apply(read(ex)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
            }
        });
    }

    public static void main(String[] args) throws IOException {
        int port = 8080, quota = 5;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--quota") && i + 1 < args.length) quota = Integer.parseInt(args[++i]);
            else port = Integer.parseInt(args[i]);
        }
        ChatServer server = new ChatServer(quota).start(port);
        System.out.println("Chat back-end stand-in on http://127.0.0.1:" + server.getPort() + "/ (" + quota + " questions a user)");
    }
}
