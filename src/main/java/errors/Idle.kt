package errors

/**
 * Put on a socket's updates when the connection went quiet (the ping body did not change between
 * two checks) or was closed, so collectors can tell it from a real failure.
 */
class Idle : Exception()
