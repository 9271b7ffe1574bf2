package app.home

import app.models.SectionType

/**
 * The drawable a school section's menu row shows (SectionsUpdateHandler resolves the name with
 * getIdentifier; "" gives no icon). Only the live feed has its own icon in res; the other kinds
 * show the home placeholder until their icons are drawn.
 */
val SectionType.iconName: String
    get() = when (this) {
        SectionType.LIVE_FEED -> "ic_channel_live_feed"
        SectionType.NEWS, SectionType.EVENTS, SectionType.ATHLETICS -> "ic_home_placeholder"
        SectionType.UNDEFINED -> ""
    }
