package devicesettings;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Stand-in, under Robolectric, for the device's secure settings as far as the device's id goes: a
 * device always has an ANDROID_ID (the login screen hands it to the sign-in), Robolectric's settings
 * hold none until a test puts one. Unset, the id reads as a fixed one of this test device; every
 * other setting, and an id a test puts, reads as Robolectric keeps it.
 */
@Implements(Settings.Secure.class)
public class ShadowSecureSettings extends ShadowSettings.ShadowSecure {

    /** The id of the Robolectric device. */
    public static final String DEVICE_ID = "robolectric-device";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ID : value;
    }
}
