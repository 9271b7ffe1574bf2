/*
 * Contract for reading a long by key and checking a long value under a key.
 */
package app.constraint.prefs;

public interface LongPreferences {
    boolean contains(long value, String key);

    long getLong(String key);
}
