/*
 * Field-less GroupElement subtype, shared through its single static instance.
 */
package app.brivonor.groups;

public final class DefaultGroup extends GroupElement {

    public static final DefaultGroup instance = new DefaultGroup();
}
