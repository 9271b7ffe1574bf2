package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stands in for the app's servers, which can't be had here: the identity service (sign-in tokens,
 * terms of use, mobile settings), the media API (sessions, schools and their sections), the rooms API
 * (whoami, client settings) and the REST resources of the app's Retrofit interfaces, and the badges
 * GraphQL endpoint (getUserBadgesQuery, resetBadgeCount). It is okhttp's MockWebServer with a dispatcher
 * over in-memory state: a school and a user seeded at start (tests may change them through
 * {@link #state()}), the tokens it hands out, badge counts, and a generic store of the resources the
 * client posts, keyed by path (POST adds with a new id, GET lists or returns one, PUT/PATCH update,
 * DELETE removes). Its sockets are the badge subscription (AppSync's realtime protocol: connection_init,
 * start, data frames of onUpdateUserBadges when a badge count changes) and the chat cable (welcome,
 * subscribe and confirm_subscription, a frame for each message posted to a messages resource).
 *
 * The app reaches it through the setting of modules.ServerAddress: start it, then run the app with
 * {@code -Dthrillshare.server=}{@link #address()}. Requests keep the host names the app gives them;
 * routes go by method and path (a leading "api" segment and a ".json" suffix are not part of a
 * resource's key), with the host only where two services share a path.
 */
public final class StubServer {
    /** The app's Retrofit interfaces: list answers take the shape their response models read. */
    static final String[] APIS = {"api.FormsApi", "app.announcement.api.AnnouncementApi",
            "app.assignments.api.AssignmentApi", "app.assignments.network.StreamRepository",
            "app.assignments.network.SubmissionApi", "app.calendar.api.CalendarApi", "app.chat.ChatApi",
            "app.classes.repository.ClassesApi", "app.documents.api.DirectoryApi", "app.events.api.EventsApi",
            "app.featureflags2.FeatureFlagService", "app.livefeed.flow.LiveFeedApi", "app.messages.api.ChatApi2",
            "app.news.api.NewsApi", "app.organization.api.OrganizationService", "app.pbis.api.PbisBehaviorApi",
            "app.rooms.info.RoomsInfoApi", "app.session.PreferencesApi", "app.stream.api.StreamApi",
            "app.uploads.UploadRepository", "auth.AuthApi", "groupsapi.GroupsApi", "remote.ApiService",
            "roomsapi.PrivoNiaApi", "scores.ScoresApi"};

    private final MockWebServer server = new MockWebServer();
    private final State state = new State();
    private final Routes routes = Routes.of(APIS);
    private final Gson gson = new Gson();
    private final Sockets sockets = new Sockets();

    public StubServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (state) {
                    try {
                        return StubServer.this.dispatch(request);
                    } catch (RuntimeException e) {
                        return json(400, error(String.valueOf(e.getMessage())));
                    }
                }
            }
        });
    }

    /** Starts on a free port of this machine. */
    public StubServer start() throws IOException {
        return start(0);
    }

    public StubServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The value for the app's setting (thrillshare.server), e.g. http://127.0.0.1:8080/. */
    public String address() {
        return server.url("/").toString();
    }

    public State state() {
        return state;
    }

    /**
     * Sets a class's badge count of one type ("messages", "stream", "classwork") for a user (named by its
     * id or its token's subject), and sends the change to the user's badge subscriptions.
     */
    public void setBadge(String userId, String classId, String type, int count) {
        synchronized (state) {
            JsonObject counts = state.badges.computeIfAbsent(userId, k -> new JsonObject());
            if (!counts.has(classId)) {
                counts.add(classId, new JsonObject());
            }
            counts.getAsJsonObject(classId).addProperty(type, count);
            // the app subscribes under the user's token subject (AuthServiceUser.userId), not its id
            JsonObject user = state.userBy("id", userId);
            sockets.badgeChanged(user == null ? userId : user.get("sub").getAsString(), classId, type, counts);
        }
    }

    /** Whether a chat thread socket has subscribed to the thread's new messages. */
    public boolean threadMonitored(String threadId) {
        return sockets.monitored(threadId);
    }

    /** Makes the server refuse (422) every later request of the method to the path (as keyed, e.g. "v1/messages"). */
    public void refuse(String method, String path) {
        synchronized (state) {
            refused.add(method + " " + path);
        }
    }

    private final Set<String> refused = new HashSet<>();

    /**
     * Makes the list of the path (as keyed, e.g. "v1/threads/t1/messages") answer in pages of the size, newest
     * first: the first page holds the last items added, each page names the next (older) one as its
     * next_page_token, which the client sends back in the query parameter, and the oldest page names none.
     */
    public void pageNewestFirst(String path, String tokenParameter, int pageSize) {
        synchronized (state) {
            pagedLists.put(path, new Object[] {tokenParameter, pageSize});
        }
    }

    private final Map<String, Object[]> pagedLists = new HashMap<>();

    /** A page of a list paged newest first (pageNewestFirst), in the shape of the route's response model. */
    private JsonElement newestFirstPage(Routes.Shape shape, String collection, HttpUrl url) {
        Object[] paging = pagedLists.get(collection);
        String token = url.queryParameter((String) paging[0]);
        int pageSize = (Integer) paging[1];
        int page = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
        JsonArray items = state.list(collection, url);
        int to = Math.max(0, items.size() - page * pageSize);
        int from = Math.max(0, to - pageSize);
        JsonArray pageItems = new JsonArray();
        for (int i = from; i < to; i++) {
            pageItems.add(items.get(i));
        }
        JsonElement answer = shape.wrap(pageItems);
        if (from > 0 && answer.isJsonObject()) {
            answer.getAsJsonObject().addProperty("next_page_token", String.valueOf(page + 1));
        }
        return answer;
    }

    /** The number of requests served so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** Starts the server (port from the first argument, 8080 without one) until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = new StubServer().start(port);
        System.out.println("stub server: -Dthrillshare.server=" + stub.address());
        System.out.println("seeded sign-in: " + stub.state.firstUser().get("email").getAsString()
                + " / " + stub.state.firstUser().get("password").getAsString());
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod();
        List<String> path = key(url.pathSegments());
        String joined = String.join("/", path);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(sockets.open(joined));
        }
        byte[] bytes = request.getBody().readByteArray();
        String body = new String(bytes, StandardCharsets.UTF_8);
        if (refused.contains(method + " " + joined)) {
            return json(422, error("refused"));
        }
        JsonObject user = state.userForToken(token(request));

        // identity service
        if (method.equals("POST") && joined.equals("oauth/token")) {
            return tokenGrant(parse(body));
        }
        if (method.equals("POST") && joined.equals("auth/mobile_session")) {
            JsonObject login = parse(body).getAsJsonObject();
            JsonObject found = state.userBy("sso_token", string(login, "sso_token"));
            return found == null ? json(401, error("invalid_grant")) : json(200, state.issueTokens(found));
        }
        if (method.equals("GET") && joined.equals("v1/terms_of_use")) {
            JsonObject terms = new JsonObject();
            terms.addProperty("html", state.termsOfUse);
            return json(200, terms);
        }
        if (method.equals("POST") && matches(path, "v1/users/*/accept_terms_of_use")) {
            JsonObject target = state.userBy("id", path.get(2));
            if (target == null) {
                // the app names the user by its token's subject (AuthServiceUser.userId)
                target = state.userBy("sub", path.get(2));
            }
            if (target == null) {
                return json(404, error("not found"));
            }
            target.addProperty("pending_terms_of_use", false);
            return json(200, new JsonObject());
        }
        if (method.equals("GET") && matches(path, "v1/clients/*/mobile_settings")) {
            return json(200, state.mobileSettings);
        }
        if (method.equals("GET") && joined.equals("time_zones")) {
            return json(200, state.timeZones);
        }
        if (method.equals("PUT") && joined.equals("v1/users/notification_preferences")) {
            return json(200, notificationPreference(parse(body).getAsJsonObject()));
        }
        // media API: the session of the token's user and its schools with their sections
        if (method.equals("GET") && joined.equals("v4/sessions")) {
            return user == null ? json(401, error("unauthorized")) : json(200, state.session(user, token(request)));
        }
        if (method.equals("GET") && matches(path, "v1/thrillshare_mobile/p/*/secondary_organizations")) {
            return json(200, state.secondaryOrganizations(Long.parseLong(path.get(3))));
        }
        // the call lists (a voice call's recipients) of each school, under the school's id
        if (method.equals("GET") && joined.equals("v2/call_lists")) {
            return json(200, state.callLists());
        }
        if (method.equals("GET") && joined.equals("feature_flags")) {
            return json(200, state.featureFlags);
        }
        // the flag service's polling endpoint (the context's evaluated flags): the same flags, each as {"value": …}
        if (method.equals("GET") && matches(path, "msdk/evalx/contexts/*")) {
            JsonObject evaluated = new JsonObject();
            for (Map.Entry<String, JsonElement> flag : state.featureFlags.entrySet()) {
                JsonObject value = new JsonObject();
                value.add("value", flag.getValue());
                evaluated.add(flag.getKey(), value);
            }
            return json(200, evaluated);
        }
        // rooms API: who the token's user is, and where the client's chat and badge services are
        if (method.equals("GET") && joined.equals("v1/whoami")) {
            return user == null ? json(401, error("unauthorized")) : json(200, state.whoAmI(user));
        }
        if (method.equals("GET") && matches(path, "v1/clients/*/settings")) {
            return json(200, clientSettings());
        }
        // badges (AppSync GraphQL over HTTP)
        if (method.equals("POST") && joined.equals("graphql")) {
            return json(200, graphql(parse(body).getAsJsonObject()));
        }
        // uploads: an attachment is created with the address that its file is sent to and served at
        if (method.equals("POST") && matches(path, "v1/*/attachments")) {
            JsonObject attachment = state.add(joined, body(body, request.getHeader("Content-Type")));
            String address = named("uploads.storage.example", false) + "uploads/" + attachment.get("id").getAsString();
            attachment.addProperty("presignedUrl", address);
            attachment.addProperty("publicUrl", address);
            attachment.add("fileName", attachment.get("file_name"));
            attachment.add("mimeType", attachment.get("mime_type"));
            attachment.addProperty("isFlagged", false);
            return json(201, attachment);
        }
        if (matches(path, "uploads/*") && (method.equals("PUT") || method.equals("GET"))) {
            return upload(method, path.get(1), bytes, request.getHeader("Content-Type"));
        }
        // uploads: created attachments taken back by their ids (ids[] in the query)
        if (method.equals("DELETE") && matches(path, "v1/*/attachments")) {
            for (String id : url.queryParameterValues("ids[]")) {
                state.remove(joined, id);
            }
            return new MockResponse().setResponseCode(204);
        }
        // chat: a new thread ({classId, participantUserIds, thread_type}) is kept as its list answers a thread: the
        // user and the people picked (from v1/participants), no attachments, nothing unread
        JsonObject sent = method.equals("POST") && joined.equals("v1/threads") ? body(body, request.getHeader("Content-Type")) : null;
        if (sent != null && (sent.has("participantUserIds") || sent.has("participant_user_ids"))) {
            return json(201, held(routes.shape(method, path), state.add(joined, createdThread(sent, user))));
        }
        // chat: a message's flag is open, unresolved and reported by the token's user (the message answers follow it)
        if (method.equals("POST") && matches(path, "v1/messages/*/flags")) {
            JsonObject flag = body(body, request.getHeader("Content-Type"));
            flag.addProperty("status", "MESSAGE_FLAG_STATUS_OPEN");
            flag.addProperty("resolution_type", "RESOLUTION_TYPE_UNRESOLVED");
            if (user != null) {
                flag.add("reported_by", participant(user, "first_name", "last_name", "user_id"));
                flag.getAsJsonObject("reported_by").add("id", user.get("id"));
                flag.getAsJsonObject("reported_by").add("friendly_id", user.get("id"));
            }
            return json(201, held(routes.shape(method, path), state.add(joined, flag)));
        }
        // chat: a message's flag is taken back by its id alone, from the message it was posted to
        if (method.equals("DELETE") && matches(path, "v1/flags/*")) {
            for (String collection : new ArrayList<>(state.collections.keySet())) {
                if (matches(List.of(collection.split("/")), "v1/messages/*/flags") && state.remove(collection, path.get(2))) {
                    return new MockResponse().setResponseCode(204);
                }
            }
        }
        // a new announcement is posted, newest first, to the stream of each class it is sent to (class_id, class_ids)
        if (method.equals("POST") && joined.equals("v1/announcements")) {
            JsonObject announcement = state.add(joined, body(body, request.getHeader("Content-Type")));
            state.postToClassStreams(announcement, user);
            return json(201, held(routes.shape(method, path), announcement));
        }
        // a class's stream lists the posts of the type asked for (stream_type, as the post's streamType names it)
        String streamType = url.queryParameter("stream_type");
        if (method.equals("GET") && matches(path, "v1/classes/*/streams") && streamType != null && state.singletons.containsKey(joined)) {
            JsonObject stream = state.singletons.get(joined).deepCopy();
            JsonArray posts = new JsonArray();
            for (JsonElement post : stream.has("stream_objects") ? stream.getAsJsonArray("stream_objects") : new JsonArray()) {
                String type = string(post.getAsJsonObject(), "streamType");
                if (type != null && type.toUpperCase(Locale.ROOT).contains(streamType.toUpperCase(Locale.ROOT))) {
                    posts.add(post);
                }
            }
            stream.add("stream_objects", posts);
            return json(200, held(routes.shape(method, path), stream));
        }
        // an announcement is taken back with the posts of the class streams that show it
        if (method.equals("DELETE") && matches(path, "v1/announcements/*")) {
            return state.removeAnnouncement(path.get(2)) ? new MockResponse().setResponseCode(204) : json(404, error("not found"));
        }
        // news pictures: an uploaded picture is kept and answered with the address it is served at
        if (method.equals("POST") && matches(path, "v6/secondary_organizations/*/pictures")) {
            return picture(method, path, body(body, request.getHeader("Content-Type")));
        }
        // events: the form's event (v1/o/{school}/s/{section}/events) is kept in its section's list, which the list reads
        if (matches(path, "v1/o/*/s/*/events") || matches(path, "v1/o/*/s/*/events/*")) {
            List<String> listed = new ArrayList<>(List.of("v2", "s", path.get(4), "events"));
            listed.addAll(path.subList(6, path.size()));
            return store(method, url, listed, listedEvent(body), request.getHeader("Content-Type"));
        }
        // behavior notes: a note is written once for its students (user_ids), when it is made; a
        // student's notes are the class's notes written for that student and not archived
        if (method.equals("POST") && matches(path, "v1/classes/*/behaviors/notes")) {
            JsonObject note = body(body, request.getHeader("Content-Type"));
            note.addProperty("created_at", Instant.now().toString());
            return json(201, held(routes.shape(method, path), state.add(joined, note)));
        }
        if (method.equals("GET") && matches(path, "v1/classes/*/behaviors/*/notes") && !state.has(joined)
                && !state.singletons.containsKey(joined)) {
            JsonArray notes = new JsonArray();
            for (JsonElement note : state.list("v1/classes/" + path.get(2) + "/behaviors/notes", url)) {
                JsonElement students = note.getAsJsonObject().get("user_ids");
                if (students != null && students.isJsonArray() && students.getAsJsonArray().contains(new JsonPrimitive(path.get(4)))
                        && !note.getAsJsonObject().has("archived")) {
                    notes.add(note);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("notes", notes);
            return json(200, answer);
        }
        // behavior incentives: a class's incentives are listed by their type (INCENTIVE_NEGATIVE, INCENTIVE_REWARD, as
        // the app sends it; any other is positive, as the app reads it)
        if (method.equals("GET") && matches(path, "v1/classes/*/behaviors/incentives")) {
            JsonObject answer = new JsonObject();
            for (String list : List.of("positiveIncentives", "negativeIncentives", "rewardIncentives")) {
                answer.add(list, new JsonArray());
            }
            for (JsonElement incentive : state.list(joined, url)) {
                String type = string(incentive.getAsJsonObject(), "type");
                answer.getAsJsonArray("INCENTIVE_NEGATIVE".equals(type) ? "negativeIncentives"
                    : "INCENTIVE_REWARD".equals(type) ? "rewardIncentives" : "positiveIncentives").add(incentive);
            }
            return json(200, answer);
        }
        // behavior incentives: an archive takes the sent incentives (incentive_ids) off the class's incentives
        if (method.equals("POST") && matches(path, "v1/classes/*/behaviors/incentives/archive")) {
            String incentives = "v1/classes/" + path.get(2) + "/behaviors/incentives";
            for (JsonElement id : body(body, request.getHeader("Content-Type")).getAsJsonArray("incentive_ids")) {
                JsonObject incentive = state.item(incentives, id.getAsString());
                if (incentive != null) {
                    state.remove(incentives, incentive.get("id").getAsString());
                }
            }
            return json(200, new JsonObject());
        }
        // behavior student's incentives (the student's details): the student, as the class's behavior students hold
        // them, with the incentives given to them
        if (method.equals("GET") && matches(path, "v1/classes/*/behaviors/*/incentives") && !state.singletons.containsKey(joined)) {
            JsonObject answer = new JsonObject();
            state.collections.getOrDefault("v1/classes/" + path.get(2) + "/behaviors/students", Map.of()).values().stream()
                .filter(student -> path.get(4).equals(string(student, "userId"))).findFirst().ifPresent(student -> answer.add("student", student));
            answer.add("rewards", state.list(joined, url));
            return json(200, answer);
        }
        // behavior give: kept as posted; each recipient (recipient_ids) takes each incentive (incentive_ids): a
        // transaction of the incentive's points, added to the student's balance (a negative incentive or a reward
        // takes them away) and logged in the student's incentives (…/behaviors/{student}/incentives, read as
        // IncentiveDTOs: the transaction's id as the entry's id, the points signed); the answer holds the
        // transactions and the recipients' new balances
        if (method.equals("POST") && matches(path, "v1/classes/*/behaviors/give_incentive")) {
            JsonObject give = state.add(joined, body(body, request.getHeader("Content-Type")));
            String behaviors = "v1/classes/" + path.get(2) + "/behaviors/";
            JsonObject answer = new JsonObject();
            answer.addProperty("classId", path.get(2));
            answer.add("transactions", new JsonArray());
            answer.add("balances", new JsonArray());
            for (JsonElement recipient : give.getAsJsonArray("recipient_ids")) {
                JsonObject student = state.collections.get(behaviors + "students").values().stream()
                    .filter(s -> recipient.getAsString().equals(string(s, "userId"))).findFirst().orElseThrow();
                for (JsonElement id : give.getAsJsonArray("incentive_ids")) {
                    JsonObject transaction = state.item(behaviors + "incentives", id.getAsString()).deepCopy();
                    transaction.remove("id");
                    String type = string(transaction, "type");
                    int points = transaction.get("value").getAsInt();
                    transaction.addProperty("value", "INCENTIVE_NEGATIVE".equals(type) || "INCENTIVE_REWARD".equals(type) ? -points : points);
                    transaction.addProperty("createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                    state.add(behaviors + recipient.getAsString() + "/incentives", transaction);
                    transaction.add("incentiveId", transaction.get("id"));
                    transaction.add("userId", recipient);
                    student.addProperty("balance", student.get("balance").getAsInt() + transaction.get("value").getAsInt());
                    answer.getAsJsonArray("transactions").add(transaction);
                }
                JsonObject balance = new JsonObject();
                balance.add("userId", recipient);
                balance.add("balance", student.get("balance"));
                answer.getAsJsonArray("balances").add(balance);
            }
            return json(200, answer);
        }
        // behavior incentives: a removal takes the given incentive (by its transaction id) off the student's incentives
        // and undoes its points on the student's balance (one they do not hold goes to the store as any other path)
        MockResponse removed = method.equals("DELETE") && matches(path, "v1/classes/*/behaviors/*/incentive/*")
            ? removeGiven(path.get(2), path.get(4), path.get(6)) : null;
        if (removed != null) {
            return removed;
        }
        // documents search: the files of a folder and of its subfolders whose name holds the query
        if (method.equals("GET") && matches(path, "inodes/*/search")) {
            JsonObject answer = new JsonObject();
            answer.add("inodes", found(path.get(1), url.queryParameter("query"), new JsonArray()));
            return json(200, answer);
        }
        // assignments: a created assignment is kept with when it was made and who made it (the token's user, as
        // its teacher); its classes' classwork lists it (State.list)
        if (method.equals("POST") && joined.equals("v1/assignments")) {
            JsonObject assignment = body(body, request.getHeader("Content-Type"));
            if (!assignment.has("created_at") && !assignment.has("createdAt")) {
                assignment.addProperty("created_at", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(ZoneOffset.UTC).format(Instant.now()));
            }
            if (user != null && !assignment.has("teacher")) {
                String[] names = user.get("name").getAsString().split(" ", 2);
                JsonObject teacher = new JsonObject();
                teacher.addProperty("id", user.get("id").getAsString());
                teacher.addProperty("firstName", names[0]);
                teacher.addProperty("lastName", names.length > 1 ? names[1] : "");
                assignment.add("teacher", teacher);
            }
            return json(201, held(routes.shape(method, path), state.add(joined, assignment)));
        }
        return store(method, url, path, body, request.getHeader("Content-Type"));
    }

    /**
     * The files in the folder {@code id} (the "directories" store) and in its subfolders whose file name holds
     * {@code query}, case aside, as inodes (the app reads every one as a file): its size (its byte count, when "size"
     * is a number) and type as its metadata, its group names as its groups.
     */
    private JsonArray found(String id, String query, JsonArray into) {
        JsonObject folder = state.item("directories", id);
        if (folder == null || query == null) {
            return into;
        }
        JsonElement files = folder.get("files");
        for (JsonElement file : files != null && files.isJsonArray() ? files.getAsJsonArray() : new JsonArray()) {
            JsonObject inode = file.getAsJsonObject().deepCopy();
            String name = string(inode, "filename");
            if (name != null && name.toLowerCase().contains(query.toLowerCase())) {
                JsonObject metadata = new JsonObject();
                String size = string(inode, "size");
                if (size != null && size.matches("[0-9]+")) {
                    metadata.addProperty("file_size", Long.parseLong(size));
                }
                metadata.add("mime_type", inode.get("mime_type"));
                inode.add("metadata", metadata);
                inode.add("groups", inode.get("group_names"));
                into.add(inode);
            }
        }
        JsonElement folders = folder.get("directories");
        for (JsonElement subfolder : folders != null && folders.isJsonArray() ? folders.getAsJsonArray() : new JsonArray()) {
            found(string(subfolder.getAsJsonObject(), "id"), query, into);
        }
        return into;
    }

    /**
     * An event as the form sends it ({"event": {…}}) with the fields the list reads: its place as the venue, its days
     * and times (none for an all-day event) as its start and end; any other body as it is.
     */
    private static String listedEvent(String body) {
        JsonElement sent = parse(body);
        if (!sent.isJsonObject() || !sent.getAsJsonObject().has("event")) {
            return body;
        }
        JsonObject event = sent.getAsJsonObject().getAsJsonObject("event");
        event.add("venue", event.get("location"));
        for (String side : new String[] {"start", "end"}) {
            String time = string(event, side + "_time");
            String moment = string(event, side + "_date") + "T" + (time != null ? time : side.equals("start") ? "00:00" : "23:59") + ":00";
            event.addProperty(side + "_at", moment);
            event.addProperty("formatted_" + side, moment);
        }
        return event.toString();
    }

    /**
     * A chat thread as the create call sends it, with the fields its list answers: the creator and the picked
     * participants (teachers, students and their guardians of v1/participants), no title, no attachments, none unread.
     */
    private JsonObject createdThread(JsonObject thread, JsonObject user) {
        JsonArray participants = new JsonArray();
        if (user != null) {
            JsonObject creator = participant(user, "firstName", "lastName", "userId");
            creator.addProperty("participantType", "PARTICIPANT_TYPE_STAFF");
            participants.add(creator);
        }
        JsonObject people = state.singletons.getOrDefault("v1/participants", new JsonObject());
        List<JsonElement> known = new ArrayList<>();
        for (String group : new String[] {"teachers", "students"}) {
            for (JsonElement person : people.has(group) ? people.getAsJsonArray(group) : new JsonArray()) {
                known.add(person);
                JsonElement guardians = person.getAsJsonObject().get("guardians");
                (guardians != null && guardians.isJsonArray() ? guardians.getAsJsonArray() : new JsonArray()).forEach(known::add);
            }
        }
        JsonElement picked = thread.has("participantUserIds") ? thread.get("participantUserIds") : thread.get("participant_user_ids");
        for (JsonElement id : picked != null && picked.isJsonArray() ? picked.getAsJsonArray() : new JsonArray()) {
            known.stream().filter(person -> id.getAsString().equals(string(person.getAsJsonObject(), "userId")))
                    .findFirst().ifPresent(participants::add);
        }
        thread.add("participants", participants);
        thread.add("class_id", thread.get("classId"));
        thread.add("threadType", thread.get("thread_type"));
        thread.addProperty("title", "");
        thread.addProperty("attachment_count", "0");
        thread.addProperty("unread_messages_count", 0);
        return thread;
    }

    /** A user under the name and id fields given (first name, last name, user id). */
    private static JsonObject participant(JsonObject user, String first, String last, String id) {
        String[] names = user.get("name").getAsString().split(" ", 2);
        JsonObject person = new JsonObject();
        person.add(id, user.get("id"));
        person.addProperty(first, names[0]);
        person.addProperty(last, names.length > 1 ? names[1] : "");
        return person;
    }

    /** The files sent to the attachments' upload addresses: id → {content, content type}. */
    private final Map<String, Object[]> uploads = new HashMap<>();

    /** An attachment's file: a PUT keeps it, a GET serves it. */
    private MockResponse upload(String method, String id, byte[] content, String contentType) {
        if (method.equals("PUT")) {
            uploads.put(id, new Object[] {content, contentType});
            return new MockResponse().setResponseCode(200);
        }
        Object[] file = uploads.get(id);
        if (file == null) {
            return json(404, error("not found"));
        }
        MockResponse served = new MockResponse().setResponseCode(200).setBody(new Buffer().write((byte[]) file[0]));
        return file[1] == null ? served : served.setHeader("Content-Type", file[1]);
    }

    /** A picture (image as a data URI, caption) kept in its organization's pictures, with its own url. */
    private MockResponse picture(String method, List<String> path, JsonObject picture) {
        String collection = String.join("/", path);
        JsonObject item = state.add(collection, picture);
        item.addProperty("url", server.url("/api/" + collection + "/" + item.get("id").getAsString()).toString());
        return json(201, held(routes.shape(method, path), item));
    }

    private MockResponse tokenGrant(JsonElement body) {
        JsonObject grant = body.getAsJsonObject();
        String type = string(grant, "grant_type");
        JsonObject found = null;
        if ("refresh_token".equals(type)) {
            found = state.userForRefreshToken(string(grant, "refresh_token"));
        } else if ("password".equals(type)) {
            JsonObject candidate = state.userBy("email", string(grant, "username"));
            if (candidate == null) {
                candidate = state.userBy("phone_number", string(grant, "username"));
            }
            if (candidate != null && candidate.has("password")
                    && candidate.get("password").getAsString().equals(string(grant, "password"))) {
                found = candidate;
            }
        } else if ("token".equals(type)) {
            found = state.userBy("sso_token", string(grant, "sso_token"));
        }
        if (found == null) {
            // refused credentials: 422, the status the app's sign-in reads as a failed sign-in
            JsonObject error = error("invalid_grant");
            error.addProperty("error_description", "The provided authorization grant is invalid.");
            return json(422, error);
        }
        return json(200, state.issueTokens(found));
    }

    /**
     * One notification preference ({"notification_preference": {service, channel, enabled}}): kept in
     * the store's "v1/users/notification_preferences" list, one per service and channel, and
     * answered as saved.
     */
    private JsonObject notificationPreference(JsonObject body) {
        JsonObject preference = body.getAsJsonObject("notification_preference").deepCopy();
        preference.addProperty("id", string(preference, "service") + "." + string(preference, "channel"));
        return state.add("v1/users/notification_preferences", preference);
    }

    /**
     * The rooms client settings: the chat and badge services are this server under their own names. The chat calls are
     * the rooms service's (its host, whose calls the app signs with the user's token, so a report knows its reporter).
     */
    private JsonObject clientSettings() {
        JsonObject settings = new JsonObject();
        settings.addProperty("chatBaseUrl", named("rooms-api.services.appservices.example", false) + "api/");
        settings.addProperty("badgesHttpsUrl", named("badges.appsync-api.example", false) + "graphql");
        settings.addProperty("badgesWssUrl", named("badges.appsync-realtime-api.example", true) + "graphql");
        settings.addProperty("lmsChatWebsocketsUrl", named("chat-api.services.appservices.example", true) + "cable2");
        // the chat thread sockets (monitorIDs subscriptions of a thread's messages)
        settings.addProperty("graphqlWebsocketsUrl", named("mercury.services.appservices.example", true) + "mercury/graphql");
        settings.add("flaggedMessagesActive", state.mobileSettings.get("flagged_messages"));
        return settings;
    }

    private String named(String host, boolean socket) {
        String url = server.url("/").newBuilder().host(host).build().toString();
        return socket ? url.replaceFirst("^http", "ws") : url;
    }

    private JsonObject graphql(JsonObject request) {
        String operation = string(request, "operationName");
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        JsonObject data = new JsonObject();
        if ("getUserBadgesQuery".equals(operation)) {
            String userId = string(variables, "user_id");
            String clientId = string(variables, "client_id");
            JsonObject badges = new JsonObject();
            badges.addProperty("badges", gson.toJson(state.badges(userId)));
            badges.addProperty("lms_rooms_badges", "{}");
            badges.add("class_id", null);
            badges.addProperty("client_id", clientId);
            badges.addProperty("total_badges", state.totalBadges(userId));
            badges.addProperty("user_id", userId);
            data.add("getUserBadges", badges);
        } else if ("resetBadgeCount".equals(operation)) {
            String userId = string(variables, "user_id");
            String classId = string(variables, "class_id");
            String type = string(variables, "badge_type");
            state.resetBadge(userId, classId, type);
            sockets.badgeChanged(userId, classId, type, state.badges(userId));
            JsonObject reset = new JsonObject();
            reset.addProperty("badge_type", type);
            reset.addProperty("badges", gson.toJson(state.badges(userId)));
            reset.addProperty("class_id", classId);
            reset.addProperty("client_id", string(variables, "client_id"));
            reset.addProperty("user_id", userId);
            data.add("resetBadgeCount", reset);
        } else {
            JsonObject answer = new JsonObject();
            JsonArray errors = new JsonArray();
            errors.add(error("unknown operation " + operation));
            answer.add("errors", errors);
            return answer;
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // ---- the generic store ----

    private MockResponse store(String method, HttpUrl url, List<String> path, String body, String contentType) {
        String collection = String.join("/", path);
        String parent = path.isEmpty() ? "" : String.join("/", path.subList(0, path.size() - 1));
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        Routes.Shape shape = routes.shape(method, path);
        switch (method) {
            case "POST": {
                JsonObject item = state.add(collection, ScoreSchedules.received(path, body(body, contentType)));
                if (last.equals("messages")) {
                    // a new chat message reaches the chat sockets' subscribers
                    sockets.messagePosted(item);
                    // and is the last message that its thread answers in the threads list
                    JsonObject message = Sockets.serverShape(item);
                    String threadId = string(message, "chat_thread_id") != null ? string(message, "chat_thread_id") : string(message, "chatThreadId");
                    JsonObject thread = threadId == null ? null : state.item("v1/threads", threadId);
                    if (thread != null) {
                        thread.add("last_message_sent", message);
                    }
                }
                return json(201, held(shape, item));
            }
            case "GET": {
                JsonObject item = state.item(parent, last);
                if (item != null) {
                    return json(200, held(shape, parent.equals("v1/messages") ? state.withFlags(item) : item));
                }
                if (state.singletons.containsKey(collection)) {
                    // what was written to the path is read back, whatever lists its model holds
                    return json(200, held(shape, state.singletons.get(collection)));
                }
                if (shape != null && shape.isList() && pagedLists.containsKey(collection)) {
                    return json(200, newestFirstPage(shape, collection, url));
                }
                if (shape != null && shape.isList()) {
                    return json(200, shape.wrap(state.list(collection, url)));
                }
                if (state.has(collection)) {
                    return json(200, state.list(collection, url));
                }
                if (shape != null && !shape.item) {
                    // a resource of its own (settings, preferences) that nothing has written yet
                    return json(200, held(shape, new JsonObject()));
                }
                return json(404, error("not found"));
            }
            case "PUT":
            case "PATCH": {
                JsonObject changes = ScoreSchedules.received(path, sentData(body(body, contentType)));
                JsonObject item = state.item(parent, last);
                if (item == null && path.size() >= 2) {
                    // an action on an item (…/articles/{id}/approve): the item takes the body's fields
                    List<String> owner = path.subList(0, path.size() - 1);
                    item = state.item(String.join("/", owner.subList(0, owner.size() - 1)), owner.get(owner.size() - 1));
                    if (item == null && owner.size() >= 2 && routes.shape("GET", path) == null) {
                        // an item posted under another path of the same name (a submission to its assignment's
                        // submissions, graded at v1/submissions/{id}/grade); not a resource the app reads
                        // (v1/submissions/{id}/history)
                        item = state.itemNamed(owner.get(owner.size() - 2), owner.get(owner.size() - 1));
                    }
                    // a behavior note archived (…/notes/{id}/archive, no fields) is archived
                    if (changes.size() == 0 && last.equals("archive") && owner.get(owner.size() - 2).equals("notes")) {
                        changes.addProperty("archived", true);
                    }
                    // an approve or disapprove sent with no fields sets the item's approval; a disapproved (denied)
                    // item awaits approval no longer
                    if (changes.size() == 0 && (last.equals("approve") || last.equals("disapprove"))) {
                        changes.addProperty("approved", last.equals("approve"));
                        changes.addProperty("disapproved", last.equals("disapprove"));
                    }
                    // a grade marks the submission reviewed, as a server taking a grade does
                    if (last.equals("grade")) {
                        changes.addProperty("reviewed", true);
                    }
                }
                if (item != null) {
                    merge(item, changes);
                    return json(200, held(shape, item));
                }
                JsonObject single = state.singletons.get(collection);
                if (single == null) {
                    single = new JsonObject();
                    state.singletons.put(collection, single);
                }
                merge(single, changes);
                return json(200, held(shape, single));
            }
            case "DELETE": {
                if (state.remove(parent, last) || state.singletons.remove(collection) != null) {
                    return new MockResponse().setResponseCode(204);
                }
                return json(404, error("not found"));
            }
            default:
                return json(405, error("method not allowed"));
        }
    }

    /**
     * Takes the incentive given as {@code transactionId} off the student's incentives (the Overview's list) and undoes
     * its points on the student's balance in the class's students: a take away or a reward took them off, any other
     * incentive added them. Null when the student's incentives hold no such entry.
     */
    private MockResponse removeGiven(String classId, String studentId, String transactionId) {
        String incentives = "v1/classes/" + classId + "/behaviors/" + studentId + "/incentives";
        JsonObject given = state.item(incentives, transactionId);
        if (given == null) {
            return null;
        }
        state.remove(incentives, given.get("id").getAsString());
        int points = given.has("value") ? Math.abs(given.get("value").getAsInt()) : 0;
        String type = string(given, "type");
        int undone = "INCENTIVE_NEGATIVE".equals(type) || "INCENTIVE_REWARD".equals(type) ? points : -points;
        Map<String, JsonObject> students = state.collections.getOrDefault("v1/classes/" + classId + "/behaviors/students", Map.of());
        for (JsonObject student : students.values()) {
            if (studentId.equals(string(student, "userId")) && student.has("balance")) {
                student.addProperty("balance", student.get("balance").getAsInt() + undone);
            }
        }
        return new MockResponse().setResponseCode(204);
    }

    /** An item in the shape of the route's response model. */
    private static JsonElement held(Routes.Shape shape, JsonObject item) {
        return shape == null ? item : shape.wrapItem(item);
    }

    /** A request body as a JSON object (an upload is kept as its type and size, other JSON under "value"). */
    private JsonObject body(String body, String contentType) {
        if (contentType != null && contentType.startsWith("multipart/")) {
            JsonObject upload = new JsonObject();
            upload.addProperty("content_type", contentType);
            upload.addProperty("size", body.length());
            return upload;
        }
        JsonElement element = parse(body);
        if (!element.isJsonObject()) {
            JsonObject wrapped = new JsonObject();
            if (!element.isJsonNull()) {
                wrapped.add("value", element);
            }
            return wrapped;
        }
        // a body sent as {"data": {…}} (its other members unset) is stored as the object it holds, as answers wrap it again
        return sentData(element.getAsJsonObject());
    }

    /**
     * A body sent as {"id": null, "data": {…}} (the news article body, whose other members are unset)
     * or as {"data": {…}}: the object it holds; any other body as it is.
     */
    private static JsonObject sentData(JsonObject changes) {
        if (!changes.has("data") || !changes.get("data").isJsonObject()) {
            return changes;
        }
        for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
            if (!entry.getKey().equals("data") && !entry.getValue().isJsonNull()) {
                return changes;
            }
        }
        return changes.getAsJsonObject("data");
    }

    private static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
            if (entry.getKey().equals("attributes") && entry.getValue().isJsonObject()
                    && target.has("attributes") && target.get("attributes").isJsonObject()) {
                // JSON:API: the attributes sent change those fields and keep the others
                merge(target.getAsJsonObject("attributes"), entry.getValue().getAsJsonObject());
            } else if (!entry.getKey().equals("id")) {
                target.add(entry.getKey(), entry.getValue());
            }
        }
    }

    // ---- helpers ----

    /** The resource key of a path: without a leading "api" segment and a ".json" suffix. */
    static List<String> key(List<String> segments) {
        List<String> path = new ArrayList<>();
        for (String segment : segments) {
            if (!segment.isEmpty()) {
                path.add(segment);
            }
        }
        if (!path.isEmpty() && path.get(0).equals("api")) {
            path.remove(0);
        }
        if (!path.isEmpty()) {
            String last = path.get(path.size() - 1);
            if (last.endsWith(".json")) {
                path.set(path.size() - 1, last.substring(0, last.length() - 5));
            }
        }
        return path;
    }

    static boolean matches(List<String> path, String pattern) {
        String[] parts = pattern.split("/");
        if (parts.length != path.size()) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equals("*") && !parts[i].equals(path.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The token of a request: its Authorization header's last word, or its "token" query parameter. */
    private static String token(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        if (header != null && !header.trim().isEmpty()) {
            String[] words = header.trim().split("\\s+");
            return words[words.length - 1];
        }
        return request.getRequestUrl().queryParameter("token");
    }

    private static JsonElement parse(String body) {
        if (body == null || body.trim().isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(body);
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    /** The reason phrases of the statuses the stub answers with, as a server's status line gives them. */
    private static final Map<Integer, String> REASONS = Map.of(200, "OK", 201, "Created", 400, "Bad Request",
            401, "Unauthorized", 404, "Not Found", 405, "Method Not Allowed", 422, "Unprocessable Entity");

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setStatus("HTTP/1.1 " + code + " " + REASONS.getOrDefault(code, "Error"))
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    /**
     * The server's in-memory state. The seed is one district with one school and its sections
     * (news, events, live feed) and a call list, one user who can sign in with e-mail and password (the school's
     * admin, with media, classes and staff rooms), a published class with every section on and
     * badge counts, and a staff room.
     */
    public static final class State {
        public final List<JsonObject> users = new ArrayList<>();
        public final List<JsonObject> schools = new ArrayList<>();
        public final JsonObject district = new JsonObject();
        public final JsonObject mobileSettings = new JsonObject();
        public final JsonObject featureFlags = new JsonObject();
        public final JsonArray timeZones = new JsonArray();
        public String termsOfUse = "<p>Terms of use of the school app.</p>";
        /** user id → class id → {classwork, messages, stream} */
        public final Map<String, JsonObject> badges = new LinkedHashMap<>();
        /** the generic store: collection path → id → item */
        final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
        /** objects written to a path that names no item (preferences and the like) */
        final Map<String, JsonObject> singletons = new LinkedHashMap<>();
        private final Map<String, String> accessTokens = new LinkedHashMap<>();
        private final Map<String, String> refreshTokens = new LinkedHashMap<>();
        private long nextId = 1;

        State() {
            district.addProperty("id", 100);
            district.addProperty("name", "Riverside School District");
            // the district's message limits (SMS characters, plain and unicode), which its schools' posts keep to
            JsonObject alertSettings = new JsonObject();
            alertSettings.addProperty("sms_char_limit", 160);
            alertSettings.addProperty("sms_unicode_char_limit", 70);
            district.add("alert_settings", alertSettings);
            JsonObject school = new JsonObject();
            school.addProperty("id", 200);
            school.addProperty("name", "Riverside Elementary");
            school.addProperty("token", "riverside-elementary");
            school.addProperty("organization_alias", "riverside");
            school.addProperty("parent_organization_id", 100);
            school.addProperty("templates_enabled", true);
            JsonArray sections = new JsonArray();
            sections.add(section(301, "News", "news"));
            sections.add(section(302, "Events", "events"));
            sections.add(section(303, "Live Feed", "live_feed"));
            // a school's live feed section has filters to post under (its list's add button shows with two or more)
            JsonArray liveFeedFilters = sections.get(2).getAsJsonObject().getAsJsonArray("section_filters");
            for (String[] filter : new String[][] {{"11", "Lunch"}, {"12", "Sports"}}) {
                JsonObject each = new JsonObject();
                each.addProperty("id", Long.parseLong(filter[0]));
                each.addProperty("name", filter[1]);
                liveFeedFilters.add(each);
            }
            // the events section's calendar has filters an event is filed under (the event form's filters card shows
            // with two or more)
            JsonArray eventFilters = sections.get(1).getAsJsonObject().getAsJsonArray("section_filters");
            for (String[] filter : new String[][] {{"21", "Athletics"}, {"22", "Arts"}, {"23", "PTA"}}) {
                JsonObject each = new JsonObject();
                each.addProperty("id", Long.parseLong(filter[0]));
                each.addProperty("name", filter[1]);
                eventFilters.add(each);
            }
            school.add("custom_sections", sections);
            JsonObject callList = new JsonObject();
            callList.addProperty("id", 601);
            callList.addProperty("name", "All Families");
            callList.addProperty("last_alert_sent", "");
            JsonArray callLists = new JsonArray();
            callLists.add(callList);
            school.add("call_lists", callLists);
            schools.add(school);

            JsonObject user = new JsonObject();
            user.addProperty("id", 1001);
            user.addProperty("sub", "urn:user:1001");
            user.addProperty("email", "teacher@riverside.example");
            user.addProperty("phone_number", "5550100");
            user.addProperty("password", "secret");
            user.addProperty("name", "Pat Teacher");
            user.addProperty("client", 100);
            user.addProperty("locale", "en");
            user.addProperty("pending_terms_of_use", true);
            user.addProperty("school_id", 200);
            user.addProperty("time_zone", "Eastern Time (US & Canada)");
            user.addProperty("organization_role", "Admin");
            // the products: media, classes (as staff) and staff rooms
            JsonObject roles = new JsonObject();
            roles.addProperty("media", "true");
            JsonObject lms = new JsonObject();
            lms.addProperty("role", "teacher");
            lms.addProperty("classes", "staff");
            lms.addProperty("staff", "staff");
            roles.add("lms", lms);
            user.add("roles", roles);
            users.add(user);

            // a published class with its sections on, and a staff room
            JsonObject teacher = new JsonObject();
            teacher.addProperty("id", "1001");
            teacher.addProperty("email", "teacher@riverside.example");
            teacher.addProperty("firstName", "Pat");
            teacher.addProperty("lastName", "Teacher");
            teacher.addProperty("entityType", "staff");
            JsonArray teachers = new JsonArray();
            teachers.add(teacher);
            JsonObject classroom = new JsonObject();
            classroom.addProperty("id", "class:401");
            classroom.addProperty("className", "Grade 3 Science");
            classroom.addProperty("colorCode", "#3F51B5");
            classroom.addProperty("published", true);
            classroom.add("teachers", teachers);
            add("v1/classes_teachers", classroom);
            JsonObject classSettings = new JsonObject();
            for (String section : new String[]{"documents", "messages", "class_info", "announcements", "classwork", "behavior", "materials"}) {
                classSettings.addProperty(section, true);
            }
            JsonObject settingsHolder = new JsonObject();
            settingsHolder.add("settings", classSettings);
            singletons.put("v1/classes/class:401/settings", settingsHolder);
            JsonObject staffRoom = new JsonObject();
            staffRoom.addProperty("id", "room:501");
            staffRoom.addProperty("roomName", "Riverside Staff Room");
            staffRoom.addProperty("membershipType", "owner");
            add("v1/rooms", staffRoom);

            JsonObject counts = new JsonObject();
            counts.addProperty("classwork", 2);
            counts.addProperty("messages", 3);
            counts.addProperty("stream", 1);
            JsonObject classes = new JsonObject();
            classes.add("class:401", counts);
            badges.put("1001", classes);

            mobileSettings.addProperty("flagged_messages", false);
            mobileSettings.addProperty("chat_max_participants", 50);
            mobileSettings.addProperty("enabled_behavior", true);
            mobileSettings.addProperty("forms_enabled", true);
            // the classes' behavior section is on
            featureFlags.addProperty("enabled_behavior", true);

            JsonObject zone = new JsonObject();
            zone.addProperty("name", "Eastern Time (US & Canada)");
            zone.addProperty("value", "America/New_York");
            timeZones.add(zone);
        }

        private static JsonObject section(long id, String name, String feature) {
            JsonObject section = new JsonObject();
            section.addProperty("id", id);
            section.addProperty("name", name);
            JsonArray features = new JsonArray();
            features.add(feature);
            section.add("features", features);
            section.add("section_filters", new JsonArray());
            return section;
        }

        public JsonObject firstUser() {
            return users.get(0);
        }

        JsonObject userBy(String field, String value) {
            if (value == null) {
                return null;
            }
            for (JsonObject user : users) {
                JsonElement own = user.get(field);
                if (own != null && !own.isJsonNull() && own.getAsString().equalsIgnoreCase(value)) {
                    return user;
                }
            }
            return null;
        }

        JsonObject userForToken(String token) {
            return token == null ? null : userBy("id", accessTokens.get(token));
        }

        JsonObject userForRefreshToken(String token) {
            return token == null ? null : userBy("id", refreshTokens.get(token));
        }

        /** New tokens for a user: the access and id tokens are JWTs of the user's claims (unsigned). */
        JsonObject issueTokens(JsonObject user) {
            JsonObject claims = new JsonObject();
            for (String claim : new String[]{"sub", "email", "avatar", "client", "roles", "pending_terms_of_use", "locale"}) {
                if (user.has(claim)) {
                    claims.add(claim, user.get(claim));
                }
            }
            claims.addProperty("jti", UUID.randomUUID().toString());
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            String jwt = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
            String refresh = UUID.randomUUID().toString();
            String userId = user.get("id").getAsString();
            accessTokens.put(jwt, userId);
            refreshTokens.put(refresh, userId);
            JsonObject tokens = new JsonObject();
            tokens.addProperty("access_token", jwt);
            tokens.addProperty("created_at", System.currentTimeMillis() / 1000);
            tokens.addProperty("expires_in", 7200);
            tokens.addProperty("id_token", jwt);
            tokens.addProperty("refresh_token", refresh);
            tokens.addProperty("scope", "openid thrillshare");
            tokens.addProperty("token_type", "Bearer");
            return tokens;
        }

        JsonObject school(JsonObject user) {
            for (JsonObject school : schools) {
                if (user.has("school_id") && school.get("id").getAsLong() == user.get("school_id").getAsLong()) {
                    return school;
                }
            }
            return schools.isEmpty() ? null : schools.get(0);
        }

        JsonObject session(JsonObject user, String token) {
            JsonObject sessionUser = new JsonObject();
            sessionUser.add("id", user.get("id"));
            sessionUser.add("email", user.get("email"));
            sessionUser.add("name", user.get("name"));
            sessionUser.add("parent_organization_id", district.get("id"));
            sessionUser.addProperty("global_posting", false);
            sessionUser.add("service_permissions", new JsonObject());
            JsonObject profile = new JsonObject();
            profile.add("id", user.get("id"));
            profile.add("name", user.get("name"));
            profile.addProperty("default", true);
            JsonArray profiles = new JsonArray();
            profiles.add(profile);
            JsonObject organization = new JsonObject();
            organization.add("id", district.get("id"));
            organization.add("name", district.get("name"));
            organization.add("settings", new JsonObject());
            JsonArray roles = new JsonArray();
            JsonArray organizationRoles = new JsonArray();
            JsonArray allowedOrganizations = new JsonArray();
            JsonArray allowedSections = new JsonArray();
            // the user's role in each school (Admin, User, Moderated User, ...), apart from its media product
            String role = user.has("organization_role") ? user.get("organization_role").getAsString() : "User";
            roles.add(role);
            for (JsonObject each : schools) {
                allowedOrganizations.add(each.get("id"));
                JsonObject organizationRole = new JsonObject();
                organizationRole.add("secondary_organization_id", each.get("id"));
                organizationRole.addProperty("role", role);
                organizationRoles.add(organizationRole);
                for (JsonElement section : each.getAsJsonArray("custom_sections")) {
                    allowedSections.add(section.getAsJsonObject().get("id"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("auth_token", token);
            data.add("name", user.get("name"));
            data.add("user", sessionUser);
            data.add("profiles", profiles);
            data.add("organization", organization);
            // the primary organization is the district, whose secondary organizations are the schools
            data.add("primary_organization_id", district.get("id"));
            data.add("roles", roles);
            data.add("organization_roles", organizationRoles);
            data.add("allowed_organization_ids", allowedOrganizations);
            data.add("allowed_section_ids", allowedSections);
            data.add("call_lists", new JsonArray());
            JsonObject session = new JsonObject();
            session.add("data", data);
            return session;
        }

        JsonObject secondaryOrganizations(long parentId) {
            JsonArray list = new JsonArray();
            for (JsonObject school : schools) {
                if (!school.has("parent_organization_id") || school.get("parent_organization_id").getAsLong() == parentId) {
                    list.add(school);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("secondary_organizations", list);
            answer.add("parent_organization_alert_settings", district.get("alert_settings"));
            return answer;
        }

        /** The schools' call lists ({"call_lists": {school id: [{id, name, last_alert_sent}]}}). */
        JsonObject callLists() {
            JsonObject bySchool = new JsonObject();
            for (JsonObject school : schools) {
                bySchool.add(school.get("id").getAsString(), school.has("call_lists") ? school.get("call_lists") : new JsonArray());
            }
            JsonObject answer = new JsonObject();
            answer.add("call_lists", bySchool);
            return answer;
        }

        /** The rooms user (RoomsInfoDTO): flat, with its notification preferences as saved. */
        JsonObject whoAmI(JsonObject user) {
            String[] names = user.get("name").getAsString().split(" ", 2);
            JsonObject whoAmI = new JsonObject();
            whoAmI.addProperty("user_id", user.get("id").getAsString());
            whoAmI.addProperty("client_id", user.get("client").getAsString());
            whoAmI.addProperty("district_id", district.get("id").getAsString());
            whoAmI.addProperty("first_name", names[0]);
            whoAmI.addProperty("last_name", names.length > 1 ? names[1] : "");
            whoAmI.add("email", user.get("email"));
            whoAmI.addProperty("entity_type", "staff");
            whoAmI.add("time_zone", user.get("time_zone"));
            JsonArray preferences = new JsonArray();
            Map<String, JsonObject> saved = collections.get("v1/users/notification_preferences");
            for (JsonObject preference : saved == null ? List.<JsonObject>of() : saved.values()) {
                preferences.add(preference);
            }
            whoAmI.add("notification_preferences", preferences);
            return whoAmI;
        }

        JsonObject badges(String userId) {
            JsonObject counts = userId == null ? null : badges.get(userId);
            // the app names the user by its token's subject (AuthServiceUser.userId)
            JsonObject user = counts == null ? userBy("sub", userId) : null;
            if (user != null) {
                counts = badges.get(user.get("id").getAsString());
            }
            return counts == null ? new JsonObject() : counts;
        }

        int totalBadges(String userId) {
            int total = 0;
            for (Map.Entry<String, JsonElement> entry : badges(userId).entrySet()) {
                for (Map.Entry<String, JsonElement> count : entry.getValue().getAsJsonObject().entrySet()) {
                    total += count.getValue().getAsInt();
                }
            }
            return total;
        }

        void resetBadge(String userId, String classId, String type) {
            JsonObject counts = badges(userId);
            if (classId != null && counts.has(classId) && type != null) {
                counts.getAsJsonObject(classId).addProperty(type, 0);
            }
        }

        boolean has(String collection) {
            return collections.containsKey(collection);
        }

        /** Adds an item to a collection: it keeps its own id, or gets a new one. */
        JsonObject add(String collection, JsonObject item) {
            if (!item.has("id") || item.get("id").isJsonNull()) {
                item.addProperty("id", nextId++);
            }
            // a live feed post sent with no approval (the create screen sends none) is the signed-in admin's, which
            // the server approves at once (as filter[approved] reads it)
            if (collection.endsWith("/live_feeds") && !item.has("approved")) {
                item.addProperty("approved", true);
            }
            // a behavior incentive goes by its incentiveId (the id the app reads and puts in its paths)
            if (collection.endsWith("/behaviors/incentives") && !item.has("incentiveId")) {
                item.addProperty("incentiveId", item.get("id").getAsString());
            }
            // a profile sent by its id alone (a live feed post's author) is kept as the user's profile, with its
            // name, as the server answers a post's profile
            if (item.has("profile") && item.get("profile").isJsonObject()) {
                JsonObject profile = item.getAsJsonObject("profile");
                JsonObject user = userBy("id", profile.has("id") && !profile.get("id").isJsonNull() ? profile.get("id").getAsString() : null);
                if (user != null && (!profile.has("name") || profile.get("name").isJsonNull())) {
                    profile.add("name", user.get("name"));
                }
            }
            collections.computeIfAbsent(collection, k -> new LinkedHashMap<>()).put(item.get("id").getAsString(), item);
            return item;
        }

        JsonObject item(String collection, String id) {
            Map<String, JsonObject> items = collections.get(collection);
            if (items == null) {
                return null;
            }
            // an incentive is also found by its incentiveId
            return items.containsKey(id) ? items.get(id)
                : items.values().stream().filter(item -> id.equals(string(item, "incentiveId"))).findFirst().orElse(null);
        }

        /** The item of this id in a collection whose path ends with this name. */
        JsonObject itemNamed(String name, String id) {
            return collections.entrySet().stream().filter(entry -> entry.getKey().endsWith("/" + name) && entry.getValue().containsKey(id))
                .map(entry -> entry.getValue().get(id)).findFirst().orElse(null);
        }

        boolean remove(String collection, String id) {
            Map<String, JsonObject> items = collections.get(collection);
            return items != null && items.remove(id) != null;
        }

        /** Removes an announcement and its posts (stream objects) from the class streams; whether any was there. */
        boolean removeAnnouncement(String id) {
            boolean removed = remove("v1/announcements", id);
            for (String stream : new ArrayList<>(collections.keySet())) {
                if (classStream(stream)) {
                    removed |= collections.get(stream).values().removeIf(post -> id.equals(string(post, "streamObjectId")));
                }
            }
            for (Map.Entry<String, JsonObject> stream : singletons.entrySet()) {
                JsonElement posts = stream.getValue().get("stream_objects");
                if (classStream(stream.getKey()) && posts != null && posts.isJsonArray()) {
                    for (int i = posts.getAsJsonArray().size() - 1; i >= 0; i--) {
                        if (id.equals(string(posts.getAsJsonArray().get(i).getAsJsonObject(), "streamObjectId"))) {
                            posts.getAsJsonArray().remove(i);
                            removed = true;
                        }
                    }
                }
            }
            return removed;
        }

        /**
         * Posts an announcement first in the stream of each of its classes (class_id, class_ids): published now by the
         * user who sent it, with the uploaded attachments its attachment_ids name.
         */
        void postToClassStreams(JsonObject announcement, JsonObject user) {
            JsonObject message = announcement.deepCopy();
            String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            message.addProperty("state", "published");
            message.addProperty("created_at", now);
            message.addProperty("published_at", now);
            JsonArray attachments = new JsonArray();
            for (JsonElement id : announcement.has("attachment_ids") ? announcement.getAsJsonArray("attachment_ids") : new JsonArray()) {
                for (Map.Entry<String, Map<String, JsonObject>> uploaded : collections.entrySet()) {
                    JsonObject file = uploaded.getKey().matches("v1/[^/]+/attachments") ? uploaded.getValue().get(id.getAsString()) : null;
                    if (file != null) {
                        JsonObject attachment = new JsonObject();
                        attachment.add("id", file.get("id"));
                        attachment.add("url", file.get("publicUrl"));
                        attachment.add("file_name", file.get("file_name"));
                        attachment.add("mime_type", file.get("mime_type"));
                        attachment.addProperty("is_flagged", false);
                        attachment.add("thumbnails", new JsonArray());
                        attachments.add(attachment);
                    }
                }
            }
            message.add("attachments", attachments);
            Set<String> classes = new LinkedHashSet<>();
            if (string(announcement, "class_id") != null) {
                classes.add(string(announcement, "class_id"));
            }
            for (JsonElement id : announcement.has("class_ids") ? announcement.getAsJsonArray("class_ids") : new JsonArray()) {
                classes.add(id.getAsString());
            }
            for (String classId : classes) {
                JsonObject post = new JsonObject();
                post.addProperty("id", "post-" + nextId++);
                post.addProperty("streamType", "STREAM_TYPE_ANNOUNCEMENT");
                post.add("streamObjectId", announcement.get("id"));
                post.addProperty("classId", classId);
                post.add("message", message);
                if (user != null) {
                    String[] names = user.get("name").getAsString().split(" ", 2);
                    JsonObject postedBy = new JsonObject();
                    postedBy.addProperty("staff_id", user.get("id").getAsString());
                    postedBy.addProperty("firstName", names[0]);
                    postedBy.addProperty("lastName", names.length > 1 ? names[1] : "");
                    post.add("postedBy", postedBy);
                }
                JsonObject stream = singletons.computeIfAbsent("v1/classes/" + classId + "/streams", k -> new JsonObject());
                JsonArray posts = new JsonArray();
                posts.add(post);
                if (stream.has("stream_objects") && stream.get("stream_objects").isJsonArray()) {
                    posts.addAll(stream.getAsJsonArray("stream_objects"));
                }
                stream.add("stream_objects", posts);
            }
        }

        /** Whether the path is a class's stream (v1/classes/{class}/streams; the class may be empty). */
        private static boolean classStream(String path) {
            return path.startsWith("v1/classes/") && path.endsWith("/streams");
        }

        /** A collection's items, in the order they were added, paged by page/page_no and page_size. */
        JsonArray list(String collection, HttpUrl url) {
            List<JsonObject> items = new ArrayList<>();
            Map<String, JsonObject> stored = collections.get(collection);
            if (stored != null) {
                items.addAll(stored.values());
            }
            // a class's classwork (v1/classes/{class}/classwork) lists, after the items posted to it, the assignments
            // created for the class (class_id or class_ids)
            if (collection.startsWith("v1/classes/") && collection.endsWith("/classwork")) {
                String classId = collection.split("/")[2];
                Map<String, JsonObject> created = collections.get("v1/assignments");
                for (JsonObject assignment : created == null ? List.<JsonObject>of() : created.values()) {
                    JsonElement classIds = assignment.get("class_ids");
                    if (classId.equals(string(assignment, "class_id")) || classIds != null && classIds.isJsonArray()
                            && classIds.getAsJsonArray().contains(new JsonPrimitive(classId))) {
                        items.add(classworkItem(classId, assignment));
                    }
                }
            }
            String day = first(url, "date");
            if (day != null) {
                // a list asked for a day (the events of a calendar day) holds the items that start that day
                items.removeIf(item -> string(item, "formatted_start") == null || !string(item, "formatted_start").startsWith(day));
            }
            // the live feed's filters: filter[approved] false lists the posts awaiting approval, true or none the
            // approved ones; filter[scheduled] (its last value) true the scheduled posts, all every post, none the
            // posted (unscheduled) ones; filter[has_push_notifications] true the posts sent as push notifications
            if (collection.endsWith("/live_feeds")) {
                String approved = url.queryParameter("filter[approved]");
                // a denied post is listed neither as pending nor as posted
                items.removeIf(item -> isTrue(item, "disapproved"));
                items.removeIf(item -> "false".equals(approved) != (item.get("approved") != null
                        && item.get("approved").isJsonPrimitive() && !item.get("approved").getAsBoolean()));
                List<String> scheduled = url.queryParameterValues("filter[scheduled]");
                String when = scheduled.isEmpty() ? "false" : scheduled.get(scheduled.size() - 1);
                if (!"all".equals(when)) {
                    items.removeIf(item -> "true".equals(when) != isTrue(item, "scheduled"));
                }
                if ("true".equals(url.queryParameter("filter[has_push_notifications]"))) {
                    items.removeIf(item -> !isTrue(item, "to_push_notifications"));
                }
            }
            // a staff room's moderators (the room's "moderators", which its info screen lists) are those of its
            // attendees (v1/rooms/{id}/attendees) that are moderators, unless the room was given its own
            if (collection.equals("v1/rooms")) {
                for (int i = 0; i < items.size(); i++) {
                    JsonObject room = items.get(i).deepCopy();
                    Map<String, JsonObject> attendees = collections.get("v1/rooms/" + string(room, "id") + "/attendees");
                    if (!room.has("moderators") && attendees != null) {
                        JsonArray moderators = new JsonArray();
                        attendees.values().stream().filter(a -> "moderator".equals(string(a, "entityType"))).forEach(moderators::add);
                        room.add("moderators", moderators);
                    }
                    items.set(i, room);
                }
            }
            // the forms list's search: its text goes as status_filter (FormRepository.getForms' statusFilter, which the
            // list's FormsPagingSource fills with the search view's query); the forms whose name holds it are listed
            String search = first(url, "status_filter");
            if (collection.equals("v1/forms") && search != null) {
                items.removeIf(item -> !(item.has("attributes") && string(item.getAsJsonObject("attributes"), "name") != null
                        && string(item.getAsJsonObject("attributes"), "name").toLowerCase().contains(search.toLowerCase())));
            }
            // a chat message answers with its flags
            if (collection.equals("v1/messages") || matches(List.of(collection.split("/")), "v1/threads/*/messages")) {
                items.replaceAll(this::withFlags);
            }
            String size = first(url, "page_size", "page[size]");
            String page = first(url, "page_no", "page", "page[number]");
            if (size != null && page != null) {
                int pageSize = Integer.parseInt(size);
                int from = Math.max(0, (Integer.parseInt(page) - 1) * pageSize);
                items = items.subList(Math.min(from, items.size()), Math.min(from + pageSize, items.size()));
            }
            JsonArray array = new JsonArray();
            for (JsonObject item : items) {
                array.add(item);
            }
            return array;
        }

        /**
         * A chat message as answered once flags were posted to it (v1/messages/{id}/flags): flagged while one is left,
         * with the last one's details (its id, status, resolution and reporter) over those the message had.
         */
        JsonObject withFlags(JsonObject message) {
            Map<String, JsonObject> flags = collections.get("v1/messages/" + string(message, "id") + "/flags");
            if (flags == null) {
                return message;
            }
            JsonObject answered = message.deepCopy();
            answered.addProperty("flagged", !flags.isEmpty());
            answered.remove("flag_details");
            for (JsonObject flag : flags.values()) {
                JsonObject details = message.has("flag_details") && message.get("flag_details").isJsonObject()
                        ? message.getAsJsonObject("flag_details").deepCopy() : new JsonObject();
                details.add("message_flag_id", flag.get("id"));
                for (String field : new String[] {"status", "resolution_type", "reported_by"}) {
                    if (flag.has(field)) {
                        details.add(field, flag.get(field));
                    }
                }
                answered.add("flag_details", details);
            }
            return answered;
        }

        /**
         * A created assignment as its class's classwork shows it: a stream item of type ASSIGNMENT whose message
         * holds the assignment's fields under the stream's names (due_date as dueDate, and so on).
         */
        private static JsonObject classworkItem(String classId, JsonObject assignment) {
            JsonObject message = new JsonObject();
            for (Map.Entry<String, JsonElement> field : assignment.entrySet()) {
                StringBuilder name = new StringBuilder();
                for (String word : field.getKey().split("_")) {
                    name.append(name.length() == 0 || word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
                }
                message.add(name.toString(), field.getValue());
            }
            JsonObject item = new JsonObject();
            item.add("id", assignment.get("id"));
            item.addProperty("streamType", "ASSIGNMENT");
            item.add("streamObjectId", assignment.get("id"));
            item.addProperty("classId", classId);
            item.add("message", message);
            return item;
        }

        private static boolean isTrue(JsonObject item, String field) {
            JsonElement value = item.get(field);
            return value != null && value.isJsonPrimitive() && value.getAsBoolean();
        }

        private static String first(HttpUrl url, String... names) {
            for (String name : names) {
                String value = url.queryParameter(name);
                if (value != null && !value.isEmpty()) {
                    return value;
                }
            }
            return null;
        }
    }
}
