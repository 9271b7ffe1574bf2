/*
 * Concrete DateTimeFormat that adds nothing, so every getter returns the base defaults.
 */
package app.datetime;

public final class DefaultDateTimeFormat extends DateTimeFormat {
}
