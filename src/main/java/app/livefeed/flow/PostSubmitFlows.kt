package app.livefeed.flow

import app.featureflags.UiState
import app.model2.CreateTemplateRequestBody
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The upload flows (PostUploadFlow, AudioUploadFlow) run the submit step as a flow block: each class hands its
// collector every state of the matching flow function (postSubmitFlow / createTemplateFlow), in order.

/** The post submit ([postSubmitFlow]) as a flow block; the arguments go on in the same order. */
class PostSubmitFlow(
    private val repository: LiveFeedRepository,
    private val message: String,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean,
    private val flag5: Boolean,
    private val flag6: Boolean,
    private val flag7: Boolean,
    private val flag8: Boolean,
    private val flag9: Boolean,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val images: ArrayList<*>,
    private val id: Long,
    private val ids1: List<Long>,
    private val ids2: List<Long>,
    private val ids3: List<Long>,
    private val ids4: List<*>,
    private val audioId: Long?,
    private val text4: String?,
    private val number: Long?,
    private val text5: String?,
    private val text6: String?,
    private val text7: String?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        collector.emitAll(
            postSubmitFlow(
                repository, message, flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, text1, text2, text3,
                images as ArrayList<String?>, id, ids1, ids2, ids3, ids4 as List<Long>, audioId, text4, number, text5,
                text6, text7
            )
        )
    }
}

/** The template create ([createTemplateFlow]) as a flow block. */
class CreateTemplateFlow(
    private val repository: LiveFeedRepository,
    private val body: CreateTemplateRequestBody,
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        collector.emitAll(createTemplateFlow(repository, body))
    }
}
