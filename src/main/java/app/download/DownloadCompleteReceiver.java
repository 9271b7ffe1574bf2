/*
 * Listens for one of two broadcasts, chosen by mode. Mode 0 waits for a DownloadManager completion
 * whose id matches the helper's current download, reads that download's status column and hands
 * the int to a Function1. Mode 1 waits for a broadcast whose data names a fixed package, then
 * dismisses a dialog and unregisters itself.
 */
package app.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.DialogDismissCallback;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    /**
     * Holds a Function1 in mode 0 and a DialogDismissCallback in mode 1, and is cast to match the
     * mode.
     */
    public final Object callback;
    public Object target;
    public final int mode;

    public DownloadCompleteReceiver(DownloadHelper target, Function1 callback) {
        this.mode = 0;
        this.target = target;
        this.callback = callback;
    }

    public DownloadCompleteReceiver(DialogDismissCallback callback) {
        this.mode = 1;
        this.callback = callback;
    }

    /**
     * Synchronized, and target is cleared afterwards, so a second call finds null and does not
     * unregister again. The dialog constructor never sets target, so in mode 1 this only leaves it
     * null.
     */
    public final synchronized void unregister() {
        Context context = (Context)this.target;
        if(context != null) {
            context.unregisterReceiver(this);
        }

        this.target = null;
    }

    public void onReceive(Context context, Intent intent) {
        switch(this.mode) {
            case 0:
                Long newDownloadId;
                if(intent != null) {
                    // The same key as DownloadManager.EXTRA_DOWNLOAD_ID, with -1 when the extra is
                    // absent.
                    newDownloadId = intent.getLongExtra("extra_download_id", -1L);
                } else {
                    newDownloadId = null;
                }
                Object downloadId = newDownloadId;
                if(newDownloadId == null) {
                    // A null intent also ends up as -1, so it matches only if the helper's id is
                    // -1 too.
                    downloadId = -1L;
                }

                long completedDownloadId = ((Number)downloadId).longValue();
                DownloadHelper helper = (DownloadHelper)this.target;
                if(helper.getDownloadId() == completedDownloadId) {
                    DownloadManager dnManager = helper.downloadManager;
                    if(dnManager == null) {
                        // Reached when the helper's lateinit downloadManager was never set; it
                        // throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
                        throw null;
                    } else {
                        Cursor cursor = dnManager.query((new DownloadManager.Query()).setFilterById(completedDownloadId));
                        try {
                            // An empty cursor, for example after the download was removed, skips
                            // the callback. The finally block closes the cursor even if the
                            // callback throws.
                            if(cursor.moveToFirst()) {
                                ((Function1)this.callback).invoke(cursor.getInt(cursor.getColumnIndex("status")));
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                }
                break;
            default:
                Uri data = intent.getData();
                // For a package: URI the scheme-specific part is the package name, and a URI-less
                // intent gives null and never matches.
                if("com.google.android.gms".equals(data != null?data.getSchemeSpecificPart():null)) {
                    ((DialogDismissCallback)this.callback).dismissDialog();
                    this.unregister();
                }

                return;
        }

    }
}
