/*
 * Builds, once when the class loads, a table from each IncentiveType ordinal to a case number:
 * positive 1, negative 2, reward 3, and 0 for any other constant.
 */
package app.behavior.events;

import com.branelor.pbis.behavior.models.IncentiveType;

public abstract class IncentiveTypeMapping {
    public static final int[] $SwitchMap$com$branelor$pbis$behavior$models$IncentiveType;

    static {
        int[] ordinals = new int[IncentiveType.values().length];
        // A constant missing from the runtime enum is skipped instead of failing class
        // initialisation, and its slot keeps 0.
        try {
            ordinals[IncentiveType.INCENTIVE_POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[IncentiveType.INCENTIVE_NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[IncentiveType.INCENTIVE_REWARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branelor$pbis$behavior$models$IncentiveType = ordinals;
    }
}
