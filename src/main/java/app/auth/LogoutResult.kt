package app.auth

/**
 * Result handed to AuthRepository's logoutCallback when a sign-out ends.
 */
interface LogoutResult
