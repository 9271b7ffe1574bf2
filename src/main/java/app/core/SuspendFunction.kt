package app.core

/**
 * Holds the remote source that ApiGateway and RecordRepository call through; AppComponent wraps a
 * new forms remote source in each instance.
 */
class SuspendFunction(val repository: Any)
