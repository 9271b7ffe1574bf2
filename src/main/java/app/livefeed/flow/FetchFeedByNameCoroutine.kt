/*
 * Returns the API's template lookup for the given name, unchanged.
 */
package app.livefeed.flow

suspend fun LiveFeedRepository.fetchFeedByName(name: String) =
    api.getTemplate(name)
