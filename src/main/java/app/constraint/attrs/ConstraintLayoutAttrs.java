/*
 * Holds one shared constant array of twelve attribute ids, sorted ascending.
 */
package app.constraint.attrs;

public abstract class ConstraintLayoutAttrs {
    public static final int[] attributeIds = new int[]{16842948, 16842987, 16842993, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969305, 2130969629, 2130969717, 2130969732};
}
