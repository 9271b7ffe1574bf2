/*
 * Captures the generic type List<? extends String> so Gson can deserialize into it.
 */
package app.chat;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
