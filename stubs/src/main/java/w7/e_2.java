// Stand-in for the Datadog SDK's upload scheduler (com.datadog.android.core.internal.data.upload.UploadScheduler),
// which is not served here: starts and stops the scheduled uploads of batches.
package w7;

public interface e_2 {
    /** Starts scheduling uploads (startScheduling). */
    void j();

    /** Stops scheduling uploads (stopScheduling). */
    void f();
}
