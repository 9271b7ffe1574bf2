package app.media.imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

/** The bitmap helpers of the transforms here: an alpha-capable config and copy, and Glide's drawing lock. */
public final class BitmapUtils {
    /** Held while a transform draws into a bitmap (Glide's own lock for it). */
    public static final Lock BITMAP_LOCK = TransformationUtils.getBitmapDrawableLock();

    private BitmapUtils() {
    }

    /** RGBA_F16 stays as it is; every other config becomes ARGB_8888. */
    public static Bitmap.Config alphaSafeConfig(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /** The bitmap itself when its config has alpha, else a copy drawn into a pooled bitmap that has. */
    public static Bitmap alphaSafeBitmap(Bitmap bitmap, BitmapPool pool) {
        Bitmap.Config config = alphaSafeConfig(bitmap);
        if (config.equals(bitmap.getConfig())) {
            return bitmap;
        }
        Bitmap copy = pool.get(bitmap.getWidth(), bitmap.getHeight(), config);
        new Canvas(copy).drawBitmap(bitmap, 0.0f, 0.0f, null);
        return copy;
    }
}
