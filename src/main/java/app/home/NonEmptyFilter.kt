/*
 * Predicate that returns the negation of isEmptyList for the given list.
 */
package app.home

import app.common.isEmptyList
import kotlin.jvm.internal.Lambda

object NonEmptyFilter : Lambda<Boolean>(1), Function1<List<Any?>, Boolean> {
	override fun invoke(list: List<Any?>): Boolean {
		return !isEmptyList(list)
	}

}
