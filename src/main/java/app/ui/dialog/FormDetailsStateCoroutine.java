package app.ui.dialog;

import kotlin.jvm.functions.Function0;

/**
 * Builds the callback registry of an ObservableViewModel on first use.
 */
public final class FormDetailsStateCoroutine implements Function0 {
    public static final FormDetailsStateCoroutine INSTANCE = new FormDetailsStateCoroutine();

    @Override
    public final Object invoke() {
        return new androidx.databinding.PropertyChangeRegistry();
    }
}
