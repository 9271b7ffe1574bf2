package app.preferences;

import reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
