/*
 * Builds, once at class load, a table that lets switches on IncentiveType use stable indices 1 to
 * 3.
 */
package pbis.models;

import com.branelor.pbis.behavior.models.IncentiveType;

public abstract class PbisIncentiveTypeMap {
    // Maps IncentiveType ordinals to switch case indices.
    public static final int[] $SwitchMap$com$branelor$pbis$behavior$models$IncentiveType;

    static {
        int[] is = new int[IncentiveType.values().length];
        // Each entry is guarded separately: if a constant is absent at run time, its
        // NoSuchFieldError is swallowed, the other entries still fill in, and unmapped ordinals
        // stay 0.
        try {
            is[IncentiveType.INCENTIVE_POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IncentiveType.INCENTIVE_NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IncentiveType.INCENTIVE_REWARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branelor$pbis$behavior$models$IncentiveType = is;
    }
}
