package androidx.lifecycle

/**
 * A one-argument callback as the R8-merged lambda classes hand it on: SectionAdapter keeps it as
 * its section click action (a Function1), and the telemetry storage takes it as the callback that
 * receives the batch writer.
 */
interface MultiCaseLambda : (Any?) -> Unit
