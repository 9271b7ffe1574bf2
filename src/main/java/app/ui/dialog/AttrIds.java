package app.ui.dialog;

/**
 * Holds ten constant int arrays, filled once in the static initializer when the class is first
 * used; the class has no instance members and serves only as a holder.
 */
public abstract class AttrIds {
    public static final int[] ATTRS_A;
    public static final int[] ATTRS_B;
    public static final int[] ATTRS_C;
    public static final int[] ATTRS_D;
    public static final int[] ATTRS_E;
    public static final int[] ATTRS_F;
    public static final int[] ATTRS_G;
    public static final int[] ATTRS_H;
    public static final int[] ATTRS_I;
    public static final int[] ATTRS_J;

    static {
        // Array lengths run from one (ATTRS_A, ATTRS_H) to ten (ATTRS_E), and the values inside
        // each array are in ascending order.
        ATTRS_A = new int[]{2130968909};
        ATTRS_B = new int[]{2130968673, 2130968682};
        ATTRS_C = new int[]{2130968721, 2130968722, 2130969133};
        ATTRS_D = new int[]{2130968748, 2130968749, 2130969251, 2130969770};
        ATTRS_E = new int[]{2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969712, 2130969713,
                2130969714, 2130969715, 2130969716};
        ATTRS_F = new int[]{2130968808, 2130969222, 2130969613};
        ATTRS_G = new int[]{2130969647, 2130969649, 2130969652};
        ATTRS_H = new int[]{2130969776};
        ATTRS_I = new int[]{2130969064, 2130969065, 2130969066};
        ATTRS_J = new int[]{2130969605, 2130969815};
    }
}
