package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The stub server's sockets. The badge socket speaks AppSync's realtime protocol as far as the app
 * uses it: connection_init is acknowledged, a "start" registers an onUpdateUserBadges subscription for
 * the user in its variables, and every change of that user's badge counts goes out as a "data" frame.
 * The chat cable speaks the cable protocol: "welcome" on open, confirm_subscription for each
 * "subscribe" command, and each message posted to a messages resource goes to every subscription.
 */
final class Sockets {
    /** a badge subscription: the socket, the subscription id and the user id */
    private static final class BadgeSubscription {
        final WebSocket socket;
        final String id;
        final String userId;

        BadgeSubscription(WebSocket socket, String id, String userId) {
            this.socket = socket;
            this.id = id;
            this.userId = userId;
        }
    }

    private final List<BadgeSubscription> badgeSubscriptions = new CopyOnWriteArrayList<>();
    /** chat cable socket → its subscription identifiers */
    private final Map<WebSocket, List<String>> cables = new ConcurrentHashMap<>();
    /** chat thread socket (mercury/graphql) → its monitorIDs subscriptions: subscription id → monitored thread ids */
    private final Map<WebSocket, Map<String, List<String>>> monitors = new ConcurrentHashMap<>();
    /** the thread ids of a monitorIDs query's channel 1 pairs ({id:\"t1\", chan: 1}) */
    private static final Pattern MONITORED =
        Pattern.compile("\\{id:\\\\?\"([^\"\\\\]*)\\\\?\",\\s*chan:\\s*1\\}");

    /** The listener of a socket opened on the given path. */
    WebSocketListener open(String path) {
        boolean cable = path.endsWith("cable2");
        boolean mercury = path.endsWith("mercury/graphql");
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                if (cable) {
                    cables.put(socket, new CopyOnWriteArrayList<>());
                    socket.send(frame("type", "welcome").toString());
                } else if (mercury) {
                    // the chat thread socket's client sends its init and subscription once the server greets it
                    monitors.put(socket, new ConcurrentHashMap<>());
                    socket.send(frame("type", "connection_ack").toString());
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                received(socket, JsonParser.parseString(text).getAsJsonObject());
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                forget(socket);
                socket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                forget(socket);
            }
        };
    }

    private void received(WebSocket socket, JsonObject message) {
        String type = string(message, "type");
        String command = string(message, "command");
        if (monitors.containsKey(socket)) {
            monitorReceived(socket, type, message);
        } else if ("connection_init".equals(type)) {
            socket.send(frame("type", "connection_ack").toString());
        } else if ("start".equals(type)) {
            String id = string(message, "id");
            JsonObject payload = message.getAsJsonObject("payload");
            // the variables travel inside the payload's "data" JSON text
            JsonObject data = JsonParser.parseString(string(payload, "data")).getAsJsonObject();
            String userId = string(data.getAsJsonObject("variables"), "userId");
            badgeSubscriptions.add(new BadgeSubscription(socket, id, userId));
            JsonObject ack = frame("type", "start_ack");
            ack.addProperty("id", id);
            socket.send(ack.toString());
        } else if ("stop".equals(type)) {
            String id = string(message, "id");
            badgeSubscriptions.removeIf(s -> s.socket == socket && s.id.equals(id));
            JsonObject complete = frame("type", "complete");
            complete.addProperty("id", id);
            socket.send(complete.toString());
        } else if ("subscribe".equals(command)) {
            String identifier = string(message, "identifier");
            List<String> identifiers = cables.get(socket);
            if (identifiers != null) {
                identifiers.add(identifier);
            }
            JsonObject confirm = frame("type", "confirm_subscription");
            confirm.addProperty("identifier", identifier);
            socket.send(confirm.toString());
        } else if ("unsubscribe".equals(command)) {
            List<String> identifiers = cables.get(socket);
            if (identifiers != null) {
                identifiers.remove(string(message, "identifier"));
            }
        }
    }

    /** Sends a class's changed count of one badge type to the user's subscriptions. */
    void badgeChanged(String userId, String classId, String badgeType, JsonObject counts) {
        JsonElement classCounts = counts.get(classId);
        JsonObject update = new JsonObject();
        update.addProperty("badges", classCounts == null ? "{}" : classCounts.toString());
        update.addProperty("class_id", classId);
        update.addProperty("badge_type", badgeType);
        update.addProperty("__typename", "UserBadges");
        JsonObject data = new JsonObject();
        data.add("onUpdateUserBadges", update);
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        for (BadgeSubscription subscription : badgeSubscriptions) {
            if (subscription.userId != null && subscription.userId.equals(userId)) {
                JsonObject frame = frame("type", "data");
                frame.addProperty("id", subscription.id);
                frame.add("payload", payload);
                subscription.socket.send(frame.toString());
            }
        }
    }

    /**
     * A chat thread socket's frame: its init was greeted on open; a "start" with a monitorIDs query registers
     * the channel 1 thread ids it names; a "stop" ends it.
     */
    private void monitorReceived(WebSocket socket, String type, JsonObject message) {
        String id = string(message, "id");
        if ("start".equals(type)) {
            List<String> threadIds = new CopyOnWriteArrayList<>();
            Matcher pairs = MONITORED.matcher(string(message.getAsJsonObject("payload"), "query"));
            while (pairs.find()) {
                threadIds.add(pairs.group(1));
            }
            monitors.get(socket).put(id, threadIds);
            JsonObject ack = frame("type", "start_ack");
            ack.addProperty("id", id);
            socket.send(ack.toString());
        } else if ("stop".equals(type)) {
            monitors.get(socket).remove(id);
        }
    }

    boolean monitored(String threadId) {
        for (Map<String, List<String>> subscriptions : monitors.values()) {
            for (List<String> threadIds : subscriptions.values()) {
                if (threadIds.contains(threadId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sends a posted message to every chat cable subscription, and to the thread sockets that monitor its thread. */
    void messagePosted(JsonObject posted) {
        JsonObject message = serverShape(posted);
        String threadId = string(message, "chat_thread_id") != null ? string(message, "chat_thread_id") : string(message, "chatThreadId");
        JsonObject body = frame("type", "message");
        body.add("payload", message);
        for (Map.Entry<WebSocket, Map<String, List<String>>> socket : monitors.entrySet()) {
            for (Map.Entry<String, List<String>> subscription : socket.getValue().entrySet()) {
                if (subscription.getValue().contains(threadId)) {
                    JsonObject monitor = new JsonObject();
                    monitor.addProperty("id", threadId);
                    monitor.addProperty("chan", 1);
                    monitor.addProperty("body", body.toString());
                    monitor.addProperty("dropped", false);
                    JsonObject data = new JsonObject();
                    data.add("monitorIDs", monitor);
                    JsonObject payload = new JsonObject();
                    payload.add("data", data);
                    JsonObject frame = frame("type", "data");
                    frame.addProperty("id", subscription.getKey());
                    frame.add("payload", payload);
                    socket.getKey().send(frame.toString());
                }
            }
        }
        for (Map.Entry<WebSocket, List<String>> cable : cables.entrySet()) {
            for (String identifier : cable.getValue()) {
                JsonObject frame = new JsonObject();
                frame.addProperty("identifier", identifier);
                frame.add("message", message);
                cable.getKey().send(frame.toString());
            }
        }
    }

    private void forget(WebSocket socket) {
        cables.remove(socket);
        monitors.remove(socket);
        badgeSubscriptions.removeIf(s -> s.socket == socket);
    }

    private static JsonObject frame(String name, String value) {
        JsonObject frame = new JsonObject();
        frame.addProperty(name, value);
        return frame;
    }

    /**
     * The app posts its own message model, whose creator carries the wards as one label text; the server sends its
     * participant record, whose wards are a list, so the label is left out of what the sockets hear; its files are
     * the server message's "attachments".
     */
    static JsonObject serverShape(JsonObject posted) {
        JsonObject message = posted.deepCopy();
        JsonElement creator = message.get("createdBy");
        if (creator != null && creator.isJsonObject() && creator.getAsJsonObject().has("wards")
                && creator.getAsJsonObject().get("wards").isJsonPrimitive()) {
            creator.getAsJsonObject().remove("wards");
        }
        if (message.has("messageAttachments")) {
            message.add("attachments", message.remove("messageAttachments"));
        }
        return message;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
