package profiler;

/**
 * Network profiler hook added to the HTTP clients the component builds.
 */
public final class ProfilerInterceptor {
}
