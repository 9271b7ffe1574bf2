/*
 * Glide Resource wrapping one decoded value whose kind is set by resourceType: 0 a Bitmap, 1 a
 * byte array, 2 an AnimatedImageDrawable, and any other value an arbitrary object such as a File.
 * Each method switches on that code, so the reported class, the size counted by Glide's caches and
 * the release work all follow it.
 */
package app.media.imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class BitmapResource implements Resource {
	public final int resourceType;
	public final Object resource;

	/**
	 * Nothing is checked here, so the caller must pass an object matching the type code because
	 * the getters cast without checking.
	 */
	public BitmapResource(Object resource, int i) {
		this.resourceType = i;
		this.resource = resource;
	}

	public BitmapResource(byte[] bytes) {
		this.resourceType = 1;
		Preconditions.checkNotNull(bytes, "Argument must not be null");
		this.resource = bytes;
	}

	public BitmapResource(File file) {
		this.resourceType = 3;
		Preconditions.checkNotNull(file, "Argument must not be null");
		this.resource = file;
	}

	@Override
	public final Class getResourceClass() {
		switch (this.resourceType) {
			case 0:
				return Bitmap.class;
			case 1:
				return byte[].class;
			case 2:
				// Type 2 reports Drawable while get returns the more specific
				// AnimatedImageDrawable.
				return Drawable.class;
			default:
				return this.resource.getClass();
		}
	}

	@Override
	public final Object get() {
		switch (this.resourceType) {
			case 0:
				return (Bitmap) this.resource;
			case 1:
				return (byte[]) this.resource;
			case 2:
				return (AnimatedImageDrawable) this.resource;
			default:
				return this.resource;
		}
	}

	@Override
	public final void recycle() {
		// Only the animated drawable needs release work; bitmaps, arrays and other objects are
		// left as they are.
		switch (this.resourceType) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.resource;
				animatedImageDrawable.stop();
				animatedImageDrawable.clearAnimationCallbacks();
				break;
			default:
				break;
		}
	}

	@Override
	public final int getSize() {
		switch (this.resourceType) {
			case 0:
				return Util.getBitmapByteSize((Bitmap) this.resource);
			case 1:
				return ((byte[]) this.resource).length;
			case 2:
				AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.resource;
				// Four bytes per pixel times area times two: a 100 by 50 drawable counts as 4 *
				// 100 * 50 * 2 = 40000 bytes.
				return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * animatedImageDrawable.getIntrinsicWidth() * animatedImageDrawable.getIntrinsicHeight() * 2;
			default:
				// Any other kind counts as one byte.
				return 1;
		}
	}
}
