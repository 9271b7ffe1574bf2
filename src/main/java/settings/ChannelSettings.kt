package settings

/** Enabled flags of a posting channel's two settings; null counts as not enabled. */
class ChannelSettings(
    val primaryEnabled: Boolean?,
    val secondaryEnabled: Boolean?,
)
