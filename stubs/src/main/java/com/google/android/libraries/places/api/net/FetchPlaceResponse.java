// Stand-in for the Google Places SDK, which is not served here; it holds only what the app calls,
// and every request fails through its Task, since the Places service can't be reached.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place fetched for an id; never created here. */
public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
