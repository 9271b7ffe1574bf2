/*
 * Receives the result of the interactive MSAL token request started by CurrentAccountListener and
 * reports it through the repository's microsoftLogin. Success sends a SuccessState holding the
 * result's access token. A failure is always logged, and is sent as a ResourceErrorState only when
 * reportErrors is true. A cancellation is only logged.
 */
package app.auth;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import support.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InteractiveLoginCallback implements AuthenticationCallback {
    public final AuthRepository authRepository;
    public final boolean reportErrors;

    public InteractiveLoginCallback(AuthRepository authRepository, boolean z) {
        this.authRepository = authRepository;
        this.reportErrors = z;
    }

    @Override
    public final void onCancel() {
        Timber.d("User cancelled login.");
    }

    @Override
    public final void onError(MsalException msalException) {
        Intrinsics.checkNotNullParameter(msalException, "exception");
        Timber.e("Authentication failed: " + msalException, msalException);
        if (this.reportErrors) {
            Function1 function1 = this.authRepository.microsoftLogin;
            if (function1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("microsoftLogin");
                throw null;
            }
            // The exception message fills both text fields of the error state, with a null message
            // turned into an empty string.
            String message = msalException.getMessage();
            if (message == null) {
                message = "";
            }
            String errorCode = msalException.getErrorCode();
            Intrinsics.checkNotNullExpressionValue(errorCode, "getErrorCode(...)");
            // A numeric error code such as "401" becomes 401. A non-numeric code makes toIntOrNull
            // return null, which then goes through Checks.orZero.
            int code = Checks.orZero(StringsKt.toIntOrNull(errorCode));
            String detail = msalException.getMessage();
            if (detail == null) {
                detail = "";
            }
            function1.invoke(
                    new ResourceErrorState(
                            message,
                            detail,
                            code, 0, 8));
        }
    }

    @Override
    public final void onSuccess(IAuthenticationResult iAuthenticationResult) {
        // The result must be non-null, or checkNotNullParameter throws. Unlike the id-token paths
        // in the other callbacks, this success carries the access token. microsoftLogin must be
        // set, or UninitializedPropertyAccessException is thrown.
        Intrinsics.checkNotNullParameter(iAuthenticationResult, "authenticationResult");
        Timber.d("Successfully authenticated");
        Function1 function1 = this.authRepository.microsoftLogin;
        if (function1 != null) {
            function1.invoke(new SuccessState(0, 6, iAuthenticationResult.getAccessToken()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("microsoftLogin");
            throw null;
        }
    }
}
