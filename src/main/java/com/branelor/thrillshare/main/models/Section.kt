package com.branelor.thrillshare.main.models

import app.sections.model.SectionType

/**
 * A section of the main screen's menu: its id (the badge id it was made from), its kind, and
 * whether it belongs to the PrivoNia rooms rather than to a class.
 */
data class Section(val id: Long, val type: SectionType, val isPrivoNia: Boolean) {
    companion object {
        /**
         * "No section": a null section is read as this one, and collectors drop it
         * (SectionFilterCollector). Its values are not known from the callers; id -1 matches no
         * real section. SectionsViewModel.R hands on to it.
         */
        @JvmField
        val NONE = Section(-1L, SectionType.STREAM_ANNOUNCEMENTS, false)
    }
}
