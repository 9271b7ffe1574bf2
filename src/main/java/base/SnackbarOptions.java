package base;

/**
 * How a message snackbar is shown (the document viewer's load-error message passes DEFAULT: the
 * plain snackbar, no action).
 */
public enum SnackbarOptions {
    DEFAULT
}
