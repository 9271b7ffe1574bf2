/*
 * Maps IncentiveType ordinals to switch case numbers: 1 for positive, 2 for negative and 3 for
 * reward. Any other constant maps to 0.
 */
package app.behavior.events;

import com.branelor.pbis.behavior.models.IncentiveType;

public abstract class IncentiveTypeMapping2 {
    public static final int[] $SwitchMap$com$branelor$pbis$behavior$models$IncentiveType;

    static {
        int[] is = new int[IncentiveType.values().length];
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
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
