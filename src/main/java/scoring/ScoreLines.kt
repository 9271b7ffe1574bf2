package scoring

import app.scores2.ScoreLineUI
import com.branelor.thrillshare.scores.provider.domain.models.ScoreLine

/**
 * Maps each score line to its UI model, field for field and in order; a null list gives an empty
 * list.
 */
fun toScoreLines(scoreLines: List<ScoreLine>?): ArrayList<ScoreLineUI> =
    ArrayList<ScoreLineUI>().apply {
        scoreLines?.forEach { line -> add(ScoreLineUI(line.id, line.isPrimary, line.text, line.position)) }
    }
