package app.livefeed.create

import app.channel.ChannelType

/**
 * The template sheet's arguments as ChannelDetailsBinder reads them: the channels the sheet is shown
 * for (email shows the template's email texts, voice call hides its message). The create screen
 * shows the sheet without any (null), so the template's own channels decide.
 */
class PreviewTemplateArgs(@JvmField val channels: List<ChannelType>? = null)
