package app.ui.button;

import Q9.a_2;
import Q9.d_2;

public final class ShapeCornerSizes {
    public static final a_2 ZERO_CORNER_SIZE = new a_2(0.0f);
    public final d_2 bottomLeftCorner;
    public final d_2 bottomRightCorner;
    public final d_2 topLeftCorner;
    public final d_2 topRightCorner;

    /**
     * Arguments are in the order top-left, bottom-right, top-right, bottom-left, which is not
     * clockwise.
     */
    public ShapeCornerSizes(d_2 cornerSize, d_2 cornerSize2, d_2 cornerSize3, d_2 cornerSize4) {
        this.topLeftCorner = cornerSize;
        this.bottomRightCorner = cornerSize2;
        this.topRightCorner = cornerSize3;
        this.bottomLeftCorner = cornerSize4;
    }
}
