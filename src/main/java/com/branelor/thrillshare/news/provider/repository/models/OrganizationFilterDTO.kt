package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep

/**
 * Defaults of -1 and "-" let the class be built with no arguments; both fields override members
 * declared on SelectionElement.
 */
@Keep
data class OrganizationFilterDTO(
    override val id: Long = -1,
    override val name: String = "-"

) : SelectionElement()
