/*
 * Caches the platform SDK level once at class load as sdkInt, or null when it can't be read.
 */
package app.util.sdk;

public abstract class SdkIntHolder {
    public static final Integer sdkInt;

    static {
        Integer num;
        // Read reflectively so the class also loads outside Android.
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (!(obj instanceof Integer)) {
                num = null;
            } else {
                num = (Integer) obj;
            }
        } catch (Throwable unused) {
            num = null;
        }
        // It is also null for a non-Integer field, any thrown error, or a value of zero or less.
        if (num == null || num.intValue() <= 0) {
            sdkInt = null;
        } else {
            sdkInt = num;
        }
    }
}
