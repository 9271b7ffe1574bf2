package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The bitmap transformation incentive icons are loaded with (a center crop, as the program's
 * other list images).
 */
public final class ImageTransform extends CenterCrop {
}
