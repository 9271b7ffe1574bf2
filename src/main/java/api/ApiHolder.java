package api;

import app.pbis.api.PbisBehaviorApi;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {
    public final PbisBehaviorApi api;

    public ApiHolder(PbisBehaviorApi api) {
        // The api is required; a null one fails at construction, not on first use.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
