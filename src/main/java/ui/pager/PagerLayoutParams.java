/*
 * Layout parameters for a pager child: whether it is decor, its gravity, a width factor, a
 * remeasure flag and its page position. Both constructors leave these extra fields at zero or
 * false.
 */
package ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int gravity;
    public float widthFactor;
    public boolean needsMeasure;
    public int pagerPosition;

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }

    public PagerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
