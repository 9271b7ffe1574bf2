package app.auth;

import java.util.Map;
import reflection.GenericTypeToken;

/**
 * Carries the full generic type Map<String, ?> at runtime for deserialisation.
 */
public final class StringObjectMapTypeToken extends GenericTypeToken<Map<String, ? extends Object>> {
}
