// Stand-in for Google sign-in (play-services-auth), which is not served here, under the name that the
// inlined sign-in code of LoginClickListener / LoginResultCallback uses; it holds only what that code calls.
package api;

import com.google.android.gms.common.api.Status;

/** A failed Google API call and its status (ApiException). */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
