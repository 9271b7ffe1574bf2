/*
 * A Gson type token that carries the generic type Map<String, ? extends String> at runtime.
 */
package app.preferences;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
