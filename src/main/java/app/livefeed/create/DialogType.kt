package app.livefeed.create

/**
 * What the create-post screen's confirmation dialog reports; [CreatePostViewModel.showDialog]
 * posts it with the dialog's text.
 */
sealed class DialogType

/** A new post was published (FeedStateCollector, after the create call succeeds). */
object LiveFeedSectionAction : DialogType()

/** An existing post was edited; [id] is the edited post's id (EditTemplateStateHandler). */
class RefreshDoneEvent(@JvmField val id: Long) : DialogType()

/** A template was saved under a name; the text names it (TemplateNameStateHandler). */
object UserProfileAction : DialogType()

/** A template was updated; the text is its id (TemplateStateHandler). */
object ShowMessageEvent : DialogType()

/**
 * A template was loaded for the post (TemplateLoadedHandler, on the template's details); the text is
 * its id. The argument is what the loaded template's fields are reset from (null: none).
 */
class ResetTemplateAction(@JvmField val template: Any?) : DialogType()
