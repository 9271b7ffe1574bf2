/*
 * Calls the api's deleteAssetFile for the held asset id, passing false.
 */
package app.livefeed.flow

class AssetFetchFlow(
    private val repository: LiveFeedRepository,
    private val assetId: Long
) {

    suspend operator fun invoke() = repository.api.deleteAssetFile(assetId, false)
}
