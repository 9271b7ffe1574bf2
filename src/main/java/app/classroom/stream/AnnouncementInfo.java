package app.classroom.stream;

/**
 * Seen-by info state of an announcement: AnnouncementInfoLoaded with the list, or
 * AnnouncementInfoError with the message.
 */
public abstract class AnnouncementInfo {
}
