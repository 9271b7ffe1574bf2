package app.search

/**
 * One row of the time zone list, made from a TimeZoneItem of the auth API: its name (the label, and
 * the value saved as the account's time zone), its UTC offset and whether it is a canonical zone.
 */
data class SearchItem(
    @JvmField val name: String,
    @JvmField val utcOffset: Int,
    @JvmField val canonical: Boolean
) {
    /**
     * The time zone this row stands for, compared with the selected one: the zone's name.
     */
    @JvmField
    val timeZone: String = name
}
