/*
 * Requests time zones from the auth API and returns the call's result unchanged.
 */
package app.auth

internal suspend fun AuthRepository.tokenFetchSuspend(

) = authServiceAPI.get().getTimeZones()
