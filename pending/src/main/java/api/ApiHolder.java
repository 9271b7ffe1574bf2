package api;

import app.pbis.api.PbisBehaviorApi;

import Ub.c_2;

public final class ApiHolder {
    public final PbisBehaviorApi api;

    public ApiHolder(PbisBehaviorApi api) {
        // The api is required; a null one fails at construction, not on first use.
        c_2.B(api, "api");
        this.api = api;
    }
}
