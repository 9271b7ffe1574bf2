package app.stream.mapper

import app.stream.model.TranslatedPost

/**
 * Maps the stream API's responses into the stream's own models.
 */
class StreamMapper {

    /**
     * A translated stream post, tagged with the post type it was requested for.
     */
    fun mapRemoteToTransferObject(streamId: String, title: String, content: String, postType: String): TranslatedPost =
        TranslatedPost(streamId, title, content, postType)
}
