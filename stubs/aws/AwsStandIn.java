// Stands in for AWS in tests: S3 (path-style PUT/GET object), SQS's Query API (SendMessage, DeleteMessageBatch),
// Cognito user pools (AdminInitiateAuth, AdminGetUser, AdminListGroupsForUser), in memory, on a loopback port
// that [:aws :endpoint] names. A request goes to the service named in its signature, which is not checked.
package aws;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class AwsStandIn {
    static final IFn READ_JSON = Clojure.var("clojure.data.json", "read-str");
    static final IFn WRITE_JSON = Clojure.var("clojure.data.json", "write-str");
    static {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("clojure.data.json"));
    }

    record User(String password, List<String> groups) {}

    final HttpServer server;
    final Map<String, String> objects = new ConcurrentHashMap<>();
    final Set<String> buckets = ConcurrentHashMap.newKeySet();
    final Map<String, List<Map<String, String>>> queues = new ConcurrentHashMap<>();
    final Map<String, String> clients = new ConcurrentHashMap<>();
    final Map<String, User> users = new ConcurrentHashMap<>();

    /** Starts a stand-in on a free loopback port. */
    public AwsStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** What [:aws :endpoint] is set to. */
    public String endpoint() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void createBucket(String bucket) {
        buckets.add(bucket);
    }

    public void putObject(String bucket, String key, String content) {
        buckets.add(bucket);
        objects.put(bucket + "/" + key, content);
    }

    /** null when missing. */
    public String getObject(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    public void createQueue(String queue) {
        queues.put(queue, new CopyOnWriteArrayList<>());
    }

    /** Oldest first, each with "messageId", "receiptHandle" and "body". */
    public List<Map<String, String>> messages(String queue) {
        return queues.get(queue);
    }

    public void addClient(String clientId, String clientSecret) {
        clients.put(clientId, clientSecret);
    }

    public void addUser(String userPoolId, String username, String password, String... groups) {
        users.put(userPoolId + "/" + username, new User(password, List.of(groups)));
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        switch (exchange.getRequestHeaders().getFirst("Authorization").split("/")[3]) {
            case "s3" -> s3(exchange, path.substring(1), body);
            case "sqs" -> sqs(exchange, queues.get(path.substring(path.lastIndexOf('/') + 1)), body);
            default -> cognito(exchange, exchange.getRequestHeaders().getFirst("X-Amz-Target").split("\\.")[1],
                    (Map<?, ?>) READ_JSON.invoke(body));
        }
    }

    /**
     * Any method other than PUT is answered as a GET, so a DELETE or HEAD returns the object here
     * instead of acting as it would in S3.
     */
    void s3(HttpExchange exchange, String path, String body) throws IOException {
        if (!buckets.contains(path.substring(0, path.indexOf('/'))))
            reply(exchange, 404, "<Error><Code>NoSuchBucket</Code></Error>");
        else if (exchange.getRequestMethod().equals("PUT")) {
            objects.put(path, body);
            reply(exchange, 200, "");
        } else if (objects.containsKey(path))
            reply(exchange, 200, objects.get(path));
        else
            reply(exchange, 404, "<Error><Code>NoSuchKey</Code></Error>");
    }

    void sqs(HttpExchange exchange, List<Map<String, String>> messages, String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&"))
            params.put(pair.split("=")[0], URLDecoder.decode(pair.split("=", 2)[1], UTF_8));
        if (messages == null) {
            reply(exchange, 400, "<Error><Code>AWS.SimpleQueueService.NonExistentQueue</Code></Error>");
            return;
        }
        String action = params.get("Action"), entry = "DeleteMessageBatchRequestEntry.";
        StringBuilder out = new StringBuilder();
        // Any action other than SendMessage is handled as DeleteMessageBatch. ReceiveMessage
        // therefore gets an empty result here, whereas SQS returns the waiting messages. SQS also
        // includes an MD5OfMessageBody in the SendMessage reply, which this reply omits.
        if (action.equals("SendMessage")) {
            String id = id();
            messages.add(Map.of("messageId", id, "receiptHandle", id(), "body", params.get("MessageBody")));
            out.append("<MessageId>").append(id).append("</MessageId>");
        } else
            for (int i = 1; params.containsKey(entry + i + ".Id"); i++) {
                String id = params.get(entry + i + ".Id"), handle = params.get(entry + i + ".ReceiptHandle");
                out.append(messages.removeIf(m -> m.get("receiptHandle").equals(handle))
                        ? "<DeleteMessageBatchResultEntry><Id>" + id + "</Id></DeleteMessageBatchResultEntry>"
                        : "<BatchResultErrorEntry><Id>" + id + "</Id><Code>ReceiptHandleIsInvalid</Code>"
                                + "</BatchResultErrorEntry>");
            }
        reply(exchange, 200, "<" + action + "Result>" + out + "</" + action + "Result>");
    }

    void cognito(HttpExchange exchange, String command, Map<?, ?> in) throws IOException {
        Object pool = in.get("UserPoolId"), client = in.get("ClientId");
        Map<?, ?> params = (Map<?, ?>) in.get("AuthParameters");
        Object username = params == null ? in.get("Username") : params.get("USERNAME");
        User user = users.get(pool + "/" + username);
        Map<?, ?> out;
        // Any command other than AdminInitiateAuth and AdminGetUser is answered as
        // AdminListGroupsForUser. AdminGetUser returns no attributes or status fields. A
        // successful sign-in gets random UUIDs as tokens, whereas Cognito issues signed JWTs.
        if (!command.equals("AdminInitiateAuth"))
            out = user == null ? error("UserNotFoundException", "User does not exist.")
                    : command.equals("AdminGetUser") ? Map.of("Username", username, "UserAttributes", List.of())
                    : Map.of("Groups", user.groups.stream().map(group -> Map.of("GroupName", group)).toList());
        else if (!clients.containsKey(client)
                || !secretHash(clients.get(client), username + "" + client).equals(params.get("SECRET_HASH")))
            out = error("NotAuthorizedException", "Unable to verify secret hash for client");
        else if (user == null || !user.password.equals(params.get("PASSWORD")))
            out = error("NotAuthorizedException", "Incorrect username or password.");
        else
            out = Map.of("AuthenticationResult", Map.of("AccessToken", id(), "IdToken", id()));
        reply(exchange, out.containsKey("__type") ? 400 : 200, (String) WRITE_JSON.invoke(out));
    }

    static String id() {
        return UUID.randomUUID().toString();
    }

    static Map<?, ?> error(String type, String message) {
        return Map.of("__type", type, "message", message);
    }

    static String secretHash(String secret, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(message.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
