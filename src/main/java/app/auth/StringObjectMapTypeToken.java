/*
 * Gson type token that keeps the Map<String, ?> generic type for deserialization.
 */
package app.auth;

import java.util.Map;
import com.google.gson.reflect.TypeToken;

public final class StringObjectMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
