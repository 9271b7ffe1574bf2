package app.scores2;

/**
 * Common part of the score list items (match score, match result, competition): the id and the
 * shared date, time, location, notes and tag fields.
 */
public abstract class AttachmentRecord {
    public final long id;
    public final String formattedDate;
    public final String date;
    public final String time;
    public final String location;
    public final String notes;
    public final String tag;

    public AttachmentRecord(long id, String formattedDate, String date, String time, String location, String notes,
                            String tag) {
        this.id = id;
        this.formattedDate = formattedDate;
        this.date = date;
        this.time = time;
        this.location = location;
        this.notes = notes;
        this.tag = tag;
    }
}
