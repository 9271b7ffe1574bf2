/*
 * Abstract id and name accessors that Organization and OrganizationFilter implement.
 */
package app.selection;

public abstract class OrganizationBase {

    public abstract long getId();

    public abstract String getName();
}
