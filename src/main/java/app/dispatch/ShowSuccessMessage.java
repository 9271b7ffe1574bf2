/*
 * Screen action carrying an int string resource id, compared by value. Equality and hashCode use
 * only stringRes, so two messages with id 7 are equal and both hash to 7.
 */
package app.dispatch;

import strings.NumberStrings;

public final class ShowSuccessMessage implements ScreenAction {

    public final int stringRes;

    public ShowSuccessMessage(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowSuccessMessage)) return false;

        ShowSuccessMessage other = (ShowSuccessMessage) obj;
        return stringRes == other.stringRes;
    }

    @Override
    public final int hashCode() {
        return stringRes;
    }

    @Override
    public final String toString() {
        // The prefix, the id and a closing parenthesis go to NumberStrings.appendWithSuffix to
        // form the text.
        return NumberStrings.appendWithSuffix(new StringBuilder("ShowSuccessMessage(stringRes="), stringRes, ")");
    }
}
