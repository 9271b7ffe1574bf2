package app.translation

import app.stream.model.TranslatedPost

/**
 * A stream post's translation as the stream screen reads it (title and content): the
 * TranslatedPost that TranslateStreamPost emits on success.
 */
typealias TranslationResult = TranslatedPost
