package behavior;

/**
 * Module instance the singleton component is built with (three of them: appConfig,
 * appConfigFallback and appConfigSecondary). It carries no state; the component only keeps it.
 */
public final class EventsConfig {
}
