/*
 * Holds one pager page's view, position, selected flag, offset and width factor.
 */
package ui.pager;

import android.view.View;

public final class PagerItem {
    public View view;
    public int position;
    public boolean selected;
    public float offset;
    public float widthFactor;
}
