// Stand-in for Google sign-in (play-services-auth), which is not served here, under the name that the
// inlined sign-in code of LoginClickListener / LoginResultCallback uses; it holds only what that code calls.
package googlesignin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** The result of a sign-in intent: the account (null unless signed in) and the status. */
public final class GoogleAuthResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public GoogleAuthResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }
}
