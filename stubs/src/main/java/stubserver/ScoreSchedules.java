package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

/**
 * The scores service's own work on a score schedule that the score form sends (ScoresApi's create and
 * update): the body holds the schedule under "scores_schedule" with its date, time and place as the form
 * names them (adate, atime, location); the service keeps the schedule itself, with the fields its list
 * model reads: the date and time as one UTC timestamp (formatted_date, from the school's local date and
 * time, here the zone this program runs in), the time (time) and the place (address).
 */
final class ScoreSchedules {
    private ScoreSchedules() {
    }

    /** The schedule a body sent to a score schedules path holds; any other body as it is. */
    static JsonObject received(List<String> path, JsonObject body) {
        if (!path.contains("scores_schedules")) {
            return body;
        }
        JsonElement held = body.get("scores_schedule");
        JsonObject schedule = held != null && held.isJsonObject() ? held.getAsJsonObject() : body;
        String date = text(schedule, "adate");
        String time = text(schedule, "atime");
        try {
            LocalDateTime local = LocalDateTime.parse(date + "T" + (time.isEmpty() ? "00:00" : time));
            schedule.addProperty("formatted_date", local.atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")));
            schedule.addProperty("time", time);
        } catch (DateTimeParseException e) {
            // no date (or none the service reads): the schedule keeps the fields it was sent
        }
        if (schedule.has("location")) {
            schedule.add("address", schedule.get("location"));
        }
        return schedule;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
