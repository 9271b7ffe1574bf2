package app.ui.widgets

import app.scores2.ScoreLineUI
import com.branelor.thrillshare.scores.provider.domain.models.ScoreLine
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Stateless helper: the dependency graph passes fresh instances to view models, paging factories
 * and repositories, and the pickers' companion objects are of this type. The shared helpers sit
 * in the companion.
 */
open class ChannelPickerDialog {

    companion object {
        /**
         * Plain-text body for a form part; a null content type sends no Content-Type.
         */
        @JvmStatic
        fun createRequestBody(content: String, contentType: MediaType?): RequestBody =
            content.toRequestBody(contentType)

        /**
         * Turns the score lines shown on screen back into domain lines, field for field and in
         * order, for the score details.
         */
        @JvmStatic
        fun toScoreLines(scoreLines: List<ScoreLineUI>): ArrayList<ScoreLine> =
            ArrayList<ScoreLine>().apply {
                scoreLines.forEach { line -> add(ScoreLine(line.id, line.isPrimary, line.text, line.position)) }
            }
    }
}
