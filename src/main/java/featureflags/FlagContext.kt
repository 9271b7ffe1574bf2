package featureflags

/** A context that feature flags are evaluated for. */
interface FlagContext
