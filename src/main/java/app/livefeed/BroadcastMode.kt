package app.livefeed

/** The create-post view model's name for the channel enum that the other live feed files call ChannelGridItem. */
typealias BroadcastMode = ChannelGridItem
