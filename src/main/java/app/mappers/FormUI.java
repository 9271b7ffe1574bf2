/*
 * Models a form entry for display: identity, name, status, dates, link, description, response
 * counts, question count, the targeted class and student ids, and an error flag. isClosed and
 * isArchived are derived from status once in the full constructor and are left out of equals,
 * hashCode and toString. The mask constructor fills in defaults for chosen arguments and hands on
 * to the full constructor. copy builds a new instance from an existing one and replaces only some
 * fields before it too calls the full constructor.
 */
package app.mappers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FormUI {

    public final String id;

    public final String name;

    /**
     * Compared by identity in equals and when isClosed and isArchived are derived.
     */
    public final SurveyStatus status;

    public final String closeDate;

    public final String url;

    public final String description;
    /**
     * The counts are stored as given, with no range check and no check that they agree with each
     * other.
     */
    public final int completedForms;
    public final int pendingForms;
    public final int totalForms;
    public final int numberOfQuestions;

    public final List<String> classIds;
    public final List<String> studentIds;
    /**
     * Set through the full constructor or copy; the mask constructor always passes false.
     */
    public final boolean error;
    public final String publishDate;
    /**
     * Derived from status in the full constructor rather than passed in, so they always agree with
     * status; equals and hashCode leave them out and compare status instead.
     */
    public final boolean isClosed;
    public final boolean isArchived;

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public FormUI(String id, String name, SurveyStatus status, String closeDate, String url, String description, int completedForms, int pendingForms, int totalForms, int numberOfQuestions, List classIds, List studentIds, String publishDate, int defaultsMask) {
        // Mask bits 1, 2, 4 ... 0x2000 match the arguments in order. Bit 0x1000 belongs to error,
        // which this signature does not take, so error is false. Set bits give "" for strings,
        // SURVEY_STATUS_DRAFT for status, 0 for counts and Kotlin's shared EmptyList for the
        // lists. E.g. mask 0x403 gives id "", name "" and an empty classIds and keeps the other
        // arguments.
        this((defaultsMask & 1) != 0 ? "" : id,
                (defaultsMask & 2) != 0 ? "" : name,
                (defaultsMask & 4) != 0 ? SurveyStatus.SURVEY_STATUS_DRAFT : status,
                (defaultsMask & 8) != 0 ? "" : closeDate,
                (defaultsMask & 0x10) != 0 ? "" : url,
                (defaultsMask & 0x20) != 0 ? "" : description,
                (defaultsMask & 0x40) != 0 ? 0 : completedForms,
                (defaultsMask & 0x80) != 0 ? 0 : pendingForms,
                (defaultsMask & 0x100) != 0 ? 0 : totalForms,
                (defaultsMask & 0x200) != 0 ? 0 : numberOfQuestions,
                (defaultsMask & 0x400) != 0 ? EmptyList.INSTANCE : classIds,
                (defaultsMask & 0x800) != 0 ? EmptyList.INSTANCE : studentIds,
                false,
                (defaultsMask & 0x2000) != 0 ? "" : publishDate);
    }

    /**
     * Every reference argument is null-checked before any field is set.
     */
    public FormUI(String id, String name, SurveyStatus status, String closeDate, String url, String description, int completedForms, int pendingForms, int totalForms, int numberOfQuestions, List<String> classIds, List<String> studentIds, boolean error, String publishDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(closeDate, "closeDate");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(classIds, "classIds");
        Intrinsics.checkNotNullParameter(studentIds, "studentIds");
        Intrinsics.checkNotNullParameter(publishDate, "publishDate");
        this.id = id;
        this.name = name;
        this.status = status;
        this.closeDate = closeDate;
        this.url = url;
        this.description = description;
        this.completedForms = completedForms;
        this.pendingForms = pendingForms;
        this.totalForms = totalForms;
        this.numberOfQuestions = numberOfQuestions;
        this.classIds = classIds;
        this.studentIds = studentIds;
        this.error = error;
        this.publishDate = publishDate;
        // These two lines must follow the assignment of this.status. Only SURVEY_STATUS_CLOSED
        // sets isClosed and only SURVEY_STATUS_ARCHIVED sets isArchived, so at most one of them is
        // true.
        this.isClosed = this.status == SurveyStatus.SURVEY_STATUS_CLOSED;
        this.isArchived = this.status == SurveyStatus.SURVEY_STATUS_ARCHIVED;
    }

    // Each set bit of mask keeps the value of entity instead of the matching argument
    public static FormUI copy(FormUI entity, String name, SurveyStatus status, String closeDate, int completedForms, int pendingForms, int totalForms, boolean error, int mask) {
        // id, url, description, numberOfQuestions, classIds, studentIds and publishDate always
        // come from entity, so bits 1, 0x10, 0x20, 0x200, 0x400, 0x800 and 0x2000 have no effect.
        // E.g. mask 0x1C0 keeps all three counts of entity, while name, status, closeDate and
        // error come from the arguments.
        String id = entity.id;
        String newName = (mask & 2) != 0 ? entity.name : name;
        SurveyStatus newStatus = (mask & 4) != 0 ? entity.status : status;
        String newCloseDate = (mask & 8) != 0 ? entity.closeDate : closeDate;
        String url = entity.url;
        String description = entity.description;
        int newCompletedForms = (mask & 0x40) != 0 ? entity.completedForms : completedForms;
        int newPendingForms = (mask & 0x80) != 0 ? entity.pendingForms : pendingForms;
        int newTotalForms = (mask & 0x100) != 0 ? entity.totalForms : totalForms;
        int numberOfQuestions = entity.numberOfQuestions;
        List<String> classIds = entity.classIds;
        List<String> studentIds = entity.studentIds;
        boolean newError = (mask & 0x1000) != 0 ? entity.error : error;
        String publishDate = entity.publishDate;
        // These checks run before construction, so a null name, status or closeDate passed with
        // its bit clear is rejected here; the full constructor then checks again.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newCloseDate, "closeDate");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(classIds, "classIds");
        Intrinsics.checkNotNullParameter(studentIds, "studentIds");
        Intrinsics.checkNotNullParameter(publishDate, "publishDate");
        // Going through the full constructor re-derives isClosed and isArchived from newStatus, so
        // a status change in a copy updates both flags.
        return new FormUI(id, newName, newStatus, newCloseDate, url, description, newCompletedForms, newPendingForms, newTotalForms, numberOfQuestions, classIds, studentIds, newError, publishDate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormUI)) {
            return false;
        } else {

            // Compares the fourteen fields the full constructor takes, in that order.
            FormUI form = (FormUI) other;
            if (!Intrinsics.areEqual(this.id, form.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, form.name)) {
                return false;
            } else if (this.status != form.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.closeDate, form.closeDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, form.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, form.description)) {
                return false;
            } else if (this.completedForms != form.completedForms) {
                return false;
            } else if (this.pendingForms != form.pendingForms) {
                return false;
            } else if (this.totalForms != form.totalForms) {
                return false;
            } else if (this.numberOfQuestions != form.numberOfQuestions) {
                return false;
            } else if (!Intrinsics.areEqual(this.classIds, form.classIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.studentIds, form.studentIds)) {
                return false;
            } else if (this.error != form.error) {
                return false;
            } else if (!Intrinsics.areEqual(this.publishDate, form.publishDate)) {
                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.closeDate.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.completedForms;
        result = result * 31 + this.pendingForms;
        result = result * 31 + this.totalForms;
        result = result * 31 + this.numberOfQuestions;
        result = result * 31 + this.classIds.hashCode();
        result = result * 31 + this.studentIds.hashCode();
        // A boolean adds 1231 for true and 1237 for false, the same constants that
        // Boolean.hashCode uses.
        result = result * 31 + (this.error ? 1231 : 1237);
        result = result * 31 + this.publishDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints the same fourteen fields as equals; the derived flags are not shown.
        return "FormUI(id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", closeDate=" + this.closeDate + ", url=" + this.url + ", description=" + this.description + ", completedForms=" + this.completedForms + ", pendingForms=" + this.pendingForms + ", totalForms=" + this.totalForms + ", numberOfQuestions=" + this.numberOfQuestions + ", classIds=" + this.classIds + ", studentIds=" + this.studentIds + ", error=" + this.error + ", publishDate=" + this.publishDate + ")";
    }

}
