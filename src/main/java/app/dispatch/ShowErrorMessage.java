/*
 * Screen action carrying an int error resource id, compared by value. Equality and hashCode use
 * only errorRes, so two messages with id 42 are equal and both hash to 42.
 */
package app.dispatch;

import strings.NumberStrings;

public final class ShowErrorMessage implements ScreenAction {

    public final int errorRes;

    public ShowErrorMessage(int errorRes) {
        this.errorRes = errorRes;
    }

    public final int getErrorRes() {
        return this.errorRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowErrorMessage)) return false;

        ShowErrorMessage other = (ShowErrorMessage) obj;
        return errorRes == other.errorRes;
    }

    @Override
    public final int hashCode() {
        return errorRes;
    }

    @Override
    public final String toString() {
        // The prefix, the id and a closing parenthesis go to NumberStrings.appendWithSuffix to
        // form the text.
        return NumberStrings.appendWithSuffix(new StringBuilder("ShowErrorMessage(errorRes="), errorRes, ")");
    }
}
