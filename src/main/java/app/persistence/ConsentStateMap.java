/*
 * Maps ConsentState ordinals to switch case numbers: ordinal 2 gives 1, ordinal 0 gives 2 and
 * ordinal 1 gives 3.
 */
package app.persistence;

import P7.ConsentState;

public abstract class ConsentStateMap {
    // Lookup table used by switches over ConsentState
    public static final int[] $SwitchMap$P7$ConsentState;

    static {
        // Sized by values().length, so any ordinal not set below stays 0.
        int[] iArr = new int[ConsentState.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$P7$ConsentState = iArr;
    }
}
