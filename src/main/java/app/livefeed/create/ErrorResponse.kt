package app.livefeed.create

/**
 * Template event the create-post callback sends when a template call failed (details, editor or
 * update state); CreatePostViewModel.handleEvent passes it on to the template stream.
 */
object ErrorResponse : TemplateEvent
