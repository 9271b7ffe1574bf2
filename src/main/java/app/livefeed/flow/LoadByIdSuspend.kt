/*
 * Passes the id to the API's approveLiveFeed and returns that call's result.
 */
package app.livefeed.flow

suspend fun loadByIdSuspend(liveFeedRepository: LiveFeedRepository, id: Long) = liveFeedRepository.api.approveLiveFeed(id)
