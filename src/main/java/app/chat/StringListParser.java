/*
 * Turns JSON text into a List of strings with Gson, using StringListToken for the generic type.
 */
package app.chat;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class StringListParser {

    public final com.google.gson.Gson gson = new com.google.gson.Gson();

    // Falls back to an empty list when the JSON cannot be parsed.
    public final List parseStringList(String value) {
        // A null argument throws here, outside the try, so it is not turned into an empty list.
        Intrinsics.checkNotNullParameter(value, "value");

        List list;
        try {
            Object result = this.gson.fromJson(value, new StringListToken().getType());
            // A JSON null result fails this check and, like any parse error, yields the empty
            // list.
            Intrinsics.checkNotNull(result);
            list = (List) result;
        } catch (Exception e) {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
