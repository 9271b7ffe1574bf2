package models;

/**
 * The organization (a school's section) whose name the live feed screen's header shows
 * (AttachmentListBindingImpl); MediaSection is one.
 */
public abstract class Organization {
    public final String organizationName;

    protected Organization(String organizationName) {
        this.organizationName = organizationName;
    }
}
