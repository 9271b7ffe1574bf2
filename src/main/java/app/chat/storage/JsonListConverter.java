/*
 * Turns a JSON array string into a list of attachment entities with Gson; malformed input, or
 * input that parses to null, yields an empty list instead of an exception.
 */
package app.chat.storage;

import com.google.gson.Gson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JsonListConverter {
    public final Gson gson = new Gson();

    public final List fromJson(String json) {
        try {
            Object parsed = this.gson.fromJson(json, new ListTypeToken().getType());
            Intrinsics.checkNotNull(parsed);
            return (List) parsed;
        } catch (Exception e) {
            // Unparseable input yields an empty list.
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }
}
