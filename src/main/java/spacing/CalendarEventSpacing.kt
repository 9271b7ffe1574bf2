package spacing

/**
 * An R8-merged holder that MessagesThreadAttachmentsFragment creates by kind (6) and never calls: it only keeps its
 * kind. Nothing in this build shows a member of it.
 */
class CalendarEventSpacing(val kind: Int)
