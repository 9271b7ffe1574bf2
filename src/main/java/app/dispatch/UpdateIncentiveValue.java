/*
 * Screen action carrying one int, compared by value. Equality and hashCode use only value, so
 * UpdateIncentiveValue(-3) equals another UpdateIncentiveValue(-3) and both hash to -3.
 */
package app.dispatch;

import strings.NumberStrings;

public final class UpdateIncentiveValue implements ScreenAction {

    public final int value;

    public UpdateIncentiveValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateIncentiveValue)) return false;

        UpdateIncentiveValue other = (UpdateIncentiveValue) obj;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        // The prefix, the number and a closing parenthesis go to NumberStrings.appendWithSuffix.
        return NumberStrings.appendWithSuffix(new StringBuilder("UpdateIncentiveValue(value="), value, ")");
    }
}
