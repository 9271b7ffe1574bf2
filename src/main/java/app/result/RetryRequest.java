/*
 * View state carrying a request to retry; the constructor rejects a null request.
 */
package app.result;

import app.request.Request;
import kotlin.jvm.internal.Intrinsics;

public final class RetryRequest implements ViewState2 {
    public final Request request;

    public RetryRequest(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }
}
