// Stand-in for the Google Places SDK, which is not served here; it holds only what the app calls,
// and every request fails through its Task, since the Places service can't be reached.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the queries of one autocomplete session; each token is new and unique. */
public final class AutocompleteSessionToken {
    private final UUID id;

    private AutocompleteSessionToken(UUID id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID());
    }
}
