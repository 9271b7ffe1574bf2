package app.sdk.context

/**
 * The network state read back from JSON by AppHelpers.parseNetworkInfo: connectivity is the
 * Connectivity ordinal (see ConnectivityNames), every other field is optional.
 */
data class NetworkInfo(
    val connectivity: Int,
    val carrierName: String?,
    val carrierId: Long?,
    val upKbps: Long?,
    val downKbps: Long?,
    val strength: Long?,
    val cellularTechnology: String?
)
