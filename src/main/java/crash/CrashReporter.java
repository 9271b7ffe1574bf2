package crash;

/**
 * Application-wide crash reporter binding.
 */
public final class CrashReporter {
}
