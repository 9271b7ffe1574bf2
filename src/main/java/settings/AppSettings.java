package settings;

/**
 * Settings the app receives at startup. MainActivity keeps a nullable reference to them; no
 * member is read.
 */
public final class AppSettings {
}
