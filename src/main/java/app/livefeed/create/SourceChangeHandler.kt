package app.livefeed.create

/**
 * The view model's name for ChannelToggleHandler: CreatePostViewModel's init hands each mediator
 * source a SourceChangeHandler(this, 0..7), and ChannelToggleHandler(viewModel, switchId) is that
 * handler (1 = message text, 2 = length limit, 3 Twitter, 4 SMS, 6 Instagram, 7 email).
 */
typealias SourceChangeHandler = ChannelToggleHandler
