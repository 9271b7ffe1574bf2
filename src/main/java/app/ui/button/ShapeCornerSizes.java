/*
 * Holds the four corner sizes of a shape, plus a shared zero absolute corner size.
 */
package app.ui.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCornerSizes {
    public static final AbsoluteCornerSize ZERO_CORNER_SIZE = new AbsoluteCornerSize(0.0f);
    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;
    public final CornerSize topLeftCorner;
    public final CornerSize topRightCorner;

    /**
     * Arguments come in the order top-left, bottom-right, top-right, bottom-left, not clockwise,
     * so callers must pass them in that order.
     */
    public ShapeCornerSizes(CornerSize cornerSize, CornerSize cornerSize2, CornerSize cornerSize3, CornerSize cornerSize4) {
        this.topLeftCorner = cornerSize;
        this.bottomRightCorner = cornerSize2;
        this.topRightCorner = cornerSize3;
        this.bottomLeftCorner = cornerSize4;
    }
}
