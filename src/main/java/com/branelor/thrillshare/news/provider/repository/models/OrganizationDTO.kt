/*
 * Pairs a numeric id and a name as a SelectionElement, defaulting to -1 and "-".
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep

@Keep
data class OrganizationDTO(
    override val id: Long = -1L,
    override val name: String = "-"
) : SelectionElement()
