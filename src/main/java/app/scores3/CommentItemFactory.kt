package app.scores3

/**
 * Builds a [CommentItem] (one score line) from Kotlin with the argument names CreateScoreFragment
 * uses: commentId is the line's id and comment its text, both empty when left out.
 */
fun CommentItem(commentId: String = "", comment: String = ""): CommentItem =
    CommentItem(commentId, comment, false)
