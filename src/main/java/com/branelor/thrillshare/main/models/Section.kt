package com.branelor.thrillshare.main.models

import app.sections.model.SectionType

/**
 * A section of the main screen's menu: its id (the badge id it was made from), its kind, and
 * whether it belongs to the PrivoNia rooms rather than to a class.
 */
data class Section(val id: Long, val type: SectionType, val isPrivoNia: Boolean)
