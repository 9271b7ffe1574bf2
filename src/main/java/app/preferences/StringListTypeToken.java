/*
 * A Gson type token that carries the generic type List<? extends String> at runtime.
 */
package app.preferences;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
