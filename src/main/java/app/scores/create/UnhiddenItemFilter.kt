/*
 * Keeps only comment items whose destroy flag is false, preserving their order.
 */
package app.scores.create

import app.scores3.CommentItem

object UnhiddenItemFilter : (List<CommentItem>) -> List<CommentItem> {

    override fun invoke(items: List<CommentItem>): List<CommentItem> = items.filter { !it.destroy }
}
