package app.models;

/**
 * Kind of a school's media section (MediaSection.type); UNDEFINED for a section of no known kind
 * and for the empty placeholder section.
 */
public enum SectionType {
    NEWS,
    EVENTS,
    ATHLETICS,
    LIVE_FEED,
    UNDEFINED
}
