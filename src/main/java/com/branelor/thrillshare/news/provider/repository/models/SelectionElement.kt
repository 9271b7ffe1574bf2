/*
 * Abstract base whose subclasses each supply a Long id and a String name.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep

@Keep
abstract class SelectionElement {
  abstract val id: Long

  abstract val name: String
}
