package app.ui.dialog;

import kotlin.jvm.functions.Function0;

/**
 * The actions a ConfirmDialogFragment runs when none is set: both do nothing.
 */
public final class DialogDefaults {
    public static final Function0 POSITIVE_ACTION = () -> kotlin.Unit.INSTANCE;
    public static final Function0 NEGATIVE_ACTION = () -> kotlin.Unit.INSTANCE;
}
