package apiclient;

import android.content.Intent;

/**
 * What app.ui.StartActivityTask starts its intent from: a screen that can start an activity for a
 * result.
 */
public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
