package app.result;

import app.request.Request;

/**
 * View state asking to submit a request; request is checked non-null at construction.
 */
public final class SubmitRequest implements ViewState2 {
    public final Request request;

    public SubmitRequest(Request request) {
        Ub.c_2.B(request, "request");
        this.request = request;
    }
}
