/*
 * View state carrying a request to submit; the constructor rejects a null request.
 */
package app.result;

import app.request.Request;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitRequest implements ViewState2 {
    public final Request request;

    public SubmitRequest(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }
}
