/*
 * Abstract base for the items in a class stream, extended by StreamAnnouncementUi and
 * StreamAssignmentUi. The constructor records the subclass's StreamItemType and fills in defaults:
 * empty strings for the translated title, original date and both due dates, and Kotlin's shared
 * EmptyList for brivoNorGroups. The matching getters, together with getSeenByCount returning zero,
 * serve any subclass that does not override them. The remaining getters and the content and
 * translation setters are abstract, so each subclass supplies its own storage for them.
 */
package app.classroom.stream;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class StreamItemUi {
    /**
     * This is the only non-final base field, and the base setTitleTranslated writes it.
     * StreamAssignmentUi overrides that pair, so assignments never reach this field through those
     * methods.
     */
    public String titleTranslated;
    public final String originalDate;
    public final String dueDate;
    public final String formattedDueDate;
    public final EmptyList defaultBrivoNorGroups;
    public final StreamItemType type;

    public StreamItemUi(StreamItemType streamItemType) {
        this.type = streamItemType;
        this.titleTranslated = "";
        this.originalDate = "";
        this.dueDate = "";
        this.formattedDueDate = "";
        this.defaultBrivoNorGroups = EmptyList.INSTANCE;
        PostStatus defaultState = PostStatus.Published;
    }

    public abstract List getAttachments();

    public abstract AuthorUi getAuthor();

    public abstract String getContent();

    public abstract String getContentTranslation();

    public String getDueDate() {
        return this.dueDate;
    }

    public String getFormattedDueDate() {
        return this.formattedDueDate;
    }

    public abstract String getGoogleClassroomId();

    public abstract String getId();

    /** The post's id, under the name the list diff (SubmissionDiffCallback type 13) reads it by. */
    public final String getItemId() {
        return getId();
    }

    public String getOriginalDate() {
        return this.originalDate;
    }

    public abstract String getScheduledAt();

    public final StreamItemType getType() {
        return this.type;
    }

    /**
     * The default is zero. StreamAnnouncementUi overrides this method to return its stored count,
     * while StreamAssignmentUi keeps the zero.
     */
    public int getSeenByCount() {
        return 0;
    }

    public abstract boolean getShowPlaceholder();

    /**
     * Every subclass that does not override this method returns the same EmptyList.INSTANCE,
     * whatever the item's type.
     */
    public List getBrivoNorGroups() {
        return this.defaultBrivoNorGroups;
    }

    public abstract PostStatus getState();

    public abstract String getStreamId();

    public abstract String getTitle();

    public String getTitleTranslated() {
        return this.titleTranslated;
    }

    public abstract boolean isTranslated();

    public abstract void setContentTranslation(String contentTranslation);

    public void setTitleTranslated(String titleTranslated) {
        this.titleTranslated = titleTranslated;
    }

    public abstract void setTranslated(boolean translated);
}
