package app.ui.widgets;

/**
 * Where OtpView puts separators: SINGLE one after the middle box, ALL one between every two boxes.
 * The order follows the otp type attribute, whose default 0 is SINGLE.
 */
public enum OtpType {
    SINGLE,
    ALL
}
