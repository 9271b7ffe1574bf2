package livefeedcreate

import app.model2.DetailedTemplate
import app.model2.LiveFeed

/**
 * What the live feed create-post screen is editing; the screen's mode collector (t_2 case 11)
 * relabels the toolbar and buttons per mode.
 */
sealed class PostEditorMode

object CreatePostMode : PostEditorMode()

object CreateTemplateMode : PostEditorMode()

object SharePostMode : PostEditorMode()

class EditPostMode(val liveFeed: LiveFeed) : PostEditorMode()

class UseTemplateMode(val template: DetailedTemplate?) : PostEditorMode()

class EditTemplateMode(val templateId: Int?) : PostEditorMode()
