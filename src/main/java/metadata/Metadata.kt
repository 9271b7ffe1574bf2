package metadata

/**
 * The metadata stored beside a batch file; app.storage2.JsonCodec returns a fresh one once the
 * stored JSON is a valid object.
 */
class Metadata
