package cards

/**
 * One row of the events list (EventPagingSource builds it from an EventDTO, in this field order;
 * EventsAdapter binds it into the swipe card). The formatted range "start - end" is the row's
 * status text, and an all-day event shows the default status instead; the start and end dates
 * form the date line ("start - end", only the start when both are the same day). A placeholder
 * row (a page slot not loaded yet) shows the divider instead of the card.
 */
data class CardItemUi(
    @JvmField val id: Long = 0L,
    @JvmField val title: String? = null,
    @JvmField val venue: String? = null,
    @JvmField val address: String? = null,
    @JvmField val cityState: String? = null,
    @JvmField val state: String? = null,
    @JvmField val zip: String? = null,
    @JvmField val description: String? = null,
    @JvmField val allDay: Boolean = false,
    @JvmField val day: String? = null,
    @JvmField val month: String? = null,
    @JvmField val year: String? = null,
    @JvmField val time: String? = null,
    @JvmField val formattedDate: String? = null,
    @JvmField val startAt: String? = null,
    @JvmField val endAt: String? = null,
    @JvmField val latitude: String? = null,
    @JvmField val longitude: String? = null,
    @JvmField val timeRange: String? = null,
    @JvmField val startDateText: String? = null,
    @JvmField val endDateText: String? = null,
    @JvmField val filterNames: List<String>? = null,
    @JvmField val showDivider: Boolean = false
) {
    /** The names the swipe card's binding and the adapter read. */
    @JvmField val titleText: String? = title
    @JvmField val statusText: String? = timeRange
    @JvmField val showDefaultStatus: Boolean = allDay
    @JvmField val primaryText: String? = startDateText
    @JvmField val secondaryText: String? = endDateText
    /** The swipe card's (SwipeCardBindingImpl) second line, hidden when empty: the event's venue; and its
     *  expandable body, hidden when empty: the description (EventsAdapter puts the same text there). */
    @JvmField val eventTitleText: String? = venue
    @JvmField val bodyText: String? = description

    /**
     * The Java callers' defaults form (EventsAdapter's placeholder): each set bit of mask (bit i for
     * argument i, 0..22) replaces that argument with its default.
     */
    constructor(
        id: Long, title: String?, venue: String?, address: String?, cityState: String?, state: String?, zip: String?,
        description: String?, allDay: Boolean, day: String?, month: String?, year: String?, time: String?,
        formattedDate: String?, startAt: String?, endAt: String?, latitude: String?, longitude: String?,
        timeRange: String?, startDateText: String?, endDateText: String?, filterNames: List<String>?,
        showDivider: Boolean, mask: Int
    ) : this(
        if (mask and 1 != 0) 0L else id,
        if (mask and (1 shl 1) != 0) null else title,
        if (mask and (1 shl 2) != 0) null else venue,
        if (mask and (1 shl 3) != 0) null else address,
        if (mask and (1 shl 4) != 0) null else cityState,
        if (mask and (1 shl 5) != 0) null else state,
        if (mask and (1 shl 6) != 0) null else zip,
        if (mask and (1 shl 7) != 0) null else description,
        if (mask and (1 shl 8) != 0) false else allDay,
        if (mask and (1 shl 9) != 0) null else day,
        if (mask and (1 shl 10) != 0) null else month,
        if (mask and (1 shl 11) != 0) null else year,
        if (mask and (1 shl 12) != 0) null else time,
        if (mask and (1 shl 13) != 0) null else formattedDate,
        if (mask and (1 shl 14) != 0) null else startAt,
        if (mask and (1 shl 15) != 0) null else endAt,
        if (mask and (1 shl 16) != 0) null else latitude,
        if (mask and (1 shl 17) != 0) null else longitude,
        if (mask and (1 shl 18) != 0) null else timeRange,
        if (mask and (1 shl 19) != 0) null else startDateText,
        if (mask and (1 shl 20) != 0) null else endDateText,
        if (mask and (1 shl 21) != 0) null else filterNames,
        if (mask and (1 shl 22) != 0) false else showDivider
    )
}
