package accessibility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of a ViewPager2's accessibility bridge (see app.viewpager.PagerAccessibilityDelegate); it is
 * made for the pager it serves.
 */
public abstract class BaseAccessibilityProvider {
    public BaseAccessibilityProvider(ViewPager2 pager) {
    }
}
