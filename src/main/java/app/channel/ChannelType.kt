package app.channel

import app.livefeed.ChannelGridItem

/** The channel toggle handlers' name for the live feed channel enum (the view model's selectedChannels hold these). */
typealias ChannelType = ChannelGridItem
