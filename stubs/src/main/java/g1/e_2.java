// Stand-in for the Amplitude analytics SDK's Android client (com.amplitude.android.Amplitude), which
// is not served here: the core client n1.d_2 built for an API key and an Android context, starting
// with a fresh random device id. Nothing is sent to Amplitude.
package g1;

import android.content.Context;

public class e_2 extends n1.d_2 {
    public final String apiKey;

    public final Context context;

    public e_2(String apiKey, Context context) {
        this.apiKey = apiKey;
        this.context = context;
        this.deviceId = d_2.newDeviceId();
    }
}
