/*
 * Gathers the context, ActivityManager and display metrics needed for memory sizing, and picks a
 * scale factor from the platform level.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.common.ValueHolder;

public final class MemoryCalculator {

    public static final int defaultScale = Build.VERSION.SDK_INT<26 ? 4:1;
    public float scale = MemoryCalculator.defaultScale;
    public final ValueHolder sizeCalculator;
    public final Context context;
    public final ActivityManager activityManager;

    public MemoryCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService( "activity");
        this.sizeCalculator = new ValueHolder(context.getResources().getDisplayMetrics(), 16);
        // Low-RAM devices on API 26+ drop scale from 1 to 0; below API 26 it stays 4.
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.activityManager.isLowRamDevice()) {
                scale = 0.0f;
            }
        }
    }
}
