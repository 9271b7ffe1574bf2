/*
 * Glide decoder that wraps an already-decoded value in a Resource without changing it.
 * resourceType picks Bitmap, Drawable or, for any other value, File, and width, height and options
 * are ignored.
 */
package app.media.imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import drawables.WrappedDrawableResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class ResourceModelLoader implements ResourceDecoder {
	public final int resourceType;

	public ResourceModelLoader(int i) {
		this.resourceType = i;
	}

	@Override
	public final Resource decode(Object obj, int width, int height, Options options) {
		switch (this.resourceType) {
			case 0:
				Bitmap bitmap = (Bitmap) obj;
				return new BitmapResource(bitmap, 0);
			case 1:
				Drawable drawable = (Drawable) obj;
				// A null Drawable yields no resource, while the File branch rejects null through
				// BitmapResource's check.
				if (drawable != null) {
					return new WrappedDrawableResource(drawable, 0);
				}
				return null;
			default:
				File file = (File) obj;
				return new BitmapResource(file);
		}
	}

	@Override
	public final boolean handles(Object obj, Options options) {
		// Every type accepts every input, so a value of the wrong class fails here with
		// ClassCastException instead of being declined.
		switch (this.resourceType) {
			case 0:
				Bitmap bitmap = (Bitmap) obj;
				return true;
			case 1:
				Drawable drawable = (Drawable) obj;
				return true;
			default:
				File file = (File) obj;
				return true;
		}
	}
}
