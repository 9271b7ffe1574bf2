package app.auth

/**
 * Result handed to AuthRepository's loginCallback when a sign-in ends.
 */
interface LoginResult
