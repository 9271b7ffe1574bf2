// Stand-in for the Google Places SDK, which is not served here; it holds only what the app calls,
// and every request fails through its Task, since the Places service can't be reached.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place with the fields a request asked for; never created here. */
public abstract class Place {
    public abstract String getId();

    public abstract String getAddress();

    public abstract LatLng getLatLng();

    /** The fields a fetch may ask for. */
    public enum Field {
        ID,
        NAME,
        ADDRESS,
        LAT_LNG
    }
}
