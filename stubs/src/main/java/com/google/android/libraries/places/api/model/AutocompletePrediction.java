// Stand-in for the Google Places SDK, which is not served here; it holds only what the app calls,
// and every request fails through its Task, since the Places service can't be reached.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/** One prediction for a query; never created here. */
public abstract class AutocompletePrediction {
    public abstract String getPlaceId();

    public abstract SpannableString getFullText(CharacterStyle matchStyle);
}
