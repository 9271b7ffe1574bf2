/*
 * Glide transformation that redraws an image onto a pooled bitmap of the same size, with corners
 * rounded by a fixed pixel radius. Equality, hashCode and the disk cache key depend only on
 * roundingRadius, so instances with the same radius share cached results. Drawing happens under
 * BitmapUtils.BITMAP_LOCK, and any intermediate bitmap from BitmapUtils goes back to the pool
 * afterwards.
 */
package app.media.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransform extends BitmapTransformation {
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int roundingRadius;

    public RoundedCornersTransform(int roundingRadius) {
        // A zero or negative radius is rejected with IllegalArgumentException.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RoundedCornersTransform)) {
            return false;
        }
        if (this.roundingRadius == ((RoundedCornersTransform) obj).roundingRadius) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the radius into a fixed seed, consistent with equals since both read only the
        // radius.
        return Util.hashCode(-569625254, Util.hashCode(this.roundingRadius, 17));
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        int radius = this.roundingRadius;
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = BitmapUtils.alphaSafeConfig(bitmap);
        Bitmap toTransform = BitmapUtils.alphaSafeBitmap(bitmap, bitmapPool);
        // outWidth and outHeight are not used, so a 100 by 60 bitmap to draw gives a 100 by 60
        // result.
        Bitmap result = bitmapPool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        // Transparent corners need an alpha channel, even when the source has none.
        result.setHasAlpha(true);
        BitmapShader bitmapShader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        RectF rectF = new RectF(0.0f, 0.0f, (float) result.getWidth(), (float) result.getHeight());
        Lock lock = BitmapUtils.BITMAP_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // A pooled bitmap may still hold old pixels, so it is cleared to transparent before
            // drawing.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float cornerRadius = (float) radius;
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            // Detaches the result before unlocking, so the canvas keeps no reference to it.
            canvas.setBitmap((Bitmap) null);
        } finally {
            lock.unlock();
        }
        // Only an intermediate copy goes back to the pool, never the caller's bitmap.
        if (!toTransform.equals(bitmap)) {
            bitmapPool.put(toTransform);
        }
        return result;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        // A radius of 16 appends bytes 00 00 00 10 after ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }
}
