package app.sections.model;

/**
 * Kind of a main-screen section (Section.type), one per class menu entry. The order of the
 * constants is not known from the callers (SectionUiMapper picks each section's title and icon by
 * ordinal); they stand in the order MainActivityHandler names them.
 */
public enum SectionType {
    STREAM_ANNOUNCEMENTS,
    BEHAVIOR,
    CLASSWORK,
    FORMS,
    MESSAGES,
    MATERIALS,
    CLASS_INFO,
    DOCUMENTS,
    INFO
}
