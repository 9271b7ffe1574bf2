package app.attachments.binding

import app.classroom.stream.AuthorUi
import app.classroom.stream.StreamItemUi

// The stream row binding (ArticleDetailBinding) reads these under their Kotlin-property names.

/** Whether the row shows its placeholder divider (StreamItemUi.getShowPlaceholder). */
val StreamItemUi.isShowPlaceholder: Boolean
    get() = showPlaceholder

/** The author's display name. */
val AuthorUi.name: String?
    get() = authorName
