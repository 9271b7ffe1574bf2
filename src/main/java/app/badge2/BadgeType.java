package app.badge2;

/**
 * Kind of count a badge carries. The order is the one SectionUiMapper.toSectionType reads by
 * ordinal: stream announcements, behavior, classwork, messages.
 */
public enum BadgeType {
    STREAM,
    BEHAVIOR,
    CLASSWORK,
    MESSAGES
}
