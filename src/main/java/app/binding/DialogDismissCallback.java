package app.binding;

/**
 * What DownloadCompleteReceiver's package-change mode calls once the watched package has changed:
 * close the dialog that waits for it.
 */
public interface DialogDismissCallback {

    void dismissDialog();
}
