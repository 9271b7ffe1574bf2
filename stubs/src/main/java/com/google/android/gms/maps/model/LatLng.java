// Stand-in for LatLng of Google Maps (play-services-maps), which is not served here; the Places
// stand-in's Place names it.
package com.google.android.gms.maps.model;

/** A point given as latitude and longitude in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
