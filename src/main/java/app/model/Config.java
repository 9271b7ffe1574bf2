/*
 * Holds nine settings (three ints, two booleans and four strings) as an immutable value with
 * field-wise equals, hashCode and toString. Only the four string parameters are null-checked,
 * since the primitives cannot be null. Attributes substitutes a Config of zeros, empty strings and
 * false when its config bit is set.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;
import format.NumberStrings;

public final class Config {
    public final int characterNoLimit;
    public final String dateTimeType;
    public final String description;
    public final boolean dropdown;
    public final String leftLabel;
    public final int questionQuantity;
    public final boolean requiredAnswer;
    public final String rightLabel;
    public final int upperBound;

    /**
     * No range checks are made, so negative or zero counts and bounds are stored exactly as given.
     */
    public Config(int characterNoLimit, String dateTimeType, String description, boolean dropdown, String leftLabel, int questionQuantity, boolean requiredAnswer, String rightLabel, int upperBound) {
        Intrinsics.checkNotNullParameter(dateTimeType, "dateTimeType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(leftLabel, "leftLabel");
        Intrinsics.checkNotNullParameter(rightLabel, "rightLabel");
        this.characterNoLimit = characterNoLimit;
        this.dateTimeType = dateTimeType;
        this.description = description;
        this.dropdown = dropdown;
        this.leftLabel = leftLabel;
        this.questionQuantity = questionQuantity;
        this.requiredAnswer = requiredAnswer;
        this.rightLabel = rightLabel;
        this.upperBound = upperBound;
    }

    /**
     * Ints and booleans are compared with ==, and strings with Intrinsics.areEqual; all nine
     * fields must match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config config = (Config) other;
        if (this.characterNoLimit != config.characterNoLimit || !Intrinsics.areEqual(this.dateTimeType, config.dateTimeType) || !Intrinsics.areEqual(this.description, config.description) || this.dropdown != config.dropdown || !Intrinsics.areEqual(this.leftLabel, config.leftLabel) || this.questionQuantity != config.questionQuantity || this.requiredAnswer != config.requiredAnswer || !Intrinsics.areEqual(this.rightLabel, config.rightLabel) || this.upperBound != config.upperBound) {
            return false;
        }
        return true;
    }

    /**
     * Starts from characterNoLimit * 31. Strings are then passed through W_2.l, while ints and
     * boolean codes are added before each multiply by 31, and upperBound is added last. A boolean
     * adds 1231 for true and 1237 for false, so flipping dropdown from false to true lowers that
     * intermediate sum by 6.
     */
    public final int hashCode() {
        return W_2.l(this.rightLabel, (((W_2.l(this.leftLabel, (W_2.l(this.description, W_2.l(this.dateTimeType, this.characterNoLimit * 31, 31), 31) + (this.dropdown ? 1231 : 1237)) * 31, 31) + this.questionQuantity) * 31) + (this.requiredAnswer ? 1231 : 1237)) * 31, 31) + this.upperBound;
    }

    /**
     * The builder, upperBound and ")" go to NumberStrings.toStringWith, and its return value is
     * the result.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Config(characterNoLimit=");
        sb.append(this.characterNoLimit);
        sb.append(", dateTimeType=");
        sb.append(this.dateTimeType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", dropdown=");
        sb.append(this.dropdown);
        sb.append(", leftLabel=");
        sb.append(this.leftLabel);
        sb.append(", questionQuantity=");
        sb.append(this.questionQuantity);
        sb.append(", requiredAnswer=");
        sb.append(this.requiredAnswer);
        sb.append(", rightLabel=");
        sb.append(this.rightLabel);
        sb.append(", upperBound=");
        return NumberStrings.toStringWith(sb, this.upperBound, ")");
    }
}
