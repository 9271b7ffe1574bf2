package app.sdk.upload

/**
 * Names a stored batch when the storage reports it as closed. Only passed through.
 */
class BatchId
