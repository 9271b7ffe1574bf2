package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ObservableText extends androidx.databinding.BaseObservable {
    public String text = "";
    public boolean showError;

    public final boolean isNotEmpty() {
        // Blank text sets the error flag and fails the check.
        if (StringsKt.isBlank(this.text)) {
            setShowError(true);
            return false;
        }
        return true;
    }

    /** The same check under the name the score form's save (DispatchingClickListener kind 18) runs. */
    public final boolean validate() {
        return isNotEmpty();
    }

    public final void setShowError(boolean showError) {
        this.showError = showError;
        notifyPropertyChanged(9);
    }

    /**
     * New text always clears any shown error.
     */
    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.text = value;
        setShowError(false);
        notifyPropertyChanged(39);
    }

    /** The text as an observable field sets it (CreateAssignmentCallback: the due date shown). */
    public final void set(String value) {
        setText(value);
    }
}
