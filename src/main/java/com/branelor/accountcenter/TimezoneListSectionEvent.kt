package com.branelor.accountcenter

/** One-shot results of the time zone list: a failed save (the list stays open) or done (the screen closes). */
sealed class TimezoneListSectionEvent {
    object ErrorOccurFailEvent : TimezoneListSectionEvent()

    class FinishTimezoneListNavEvent : TimezoneListSectionEvent()
}
