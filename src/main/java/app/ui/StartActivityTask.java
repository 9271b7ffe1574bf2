/*
 * Task whose `run` starts the held intent through the host for a result with request code 2, and
 * skips a null intent.
 */
package app.ui;

import android.content.Intent;

import apiclient.ActivityHost;

public final class StartActivityTask extends NewsLifecycleBlock {
    public final Intent intent;
    public final ActivityHost host;

    public StartActivityTask(Intent intent, ActivityHost host) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void run() {
        if (intent != null) host.startActivityForResult(intent, 2);
    }
}
