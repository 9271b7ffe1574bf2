package app.pbis.incentives

import pbis.icons.IconItem

/** Outcome of loading the icon library. */
sealed class IconsLibraryEvent

class IconsLoadedEvent(val icons: List<IconItem>) : IconsLibraryEvent()

class IconsFailedEvent(val message: String = "") : IconsLibraryEvent()
