/*
 * Asks the holder's api for the icons library under the fixed key.
 */
package api

class KeyFetchJob(
    private val source: ApiHolder,
    private val key: String
) {

    suspend fun run()
            : Any = source.api.getIconsLibrary(
        key
    )
}
