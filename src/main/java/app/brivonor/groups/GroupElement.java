package app.brivonor.groups;

/**
 * Group selection state of a post: the default group or a BrivoNor group selection.
 */
public abstract class GroupElement {
}
