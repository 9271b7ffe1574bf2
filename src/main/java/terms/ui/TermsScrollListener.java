/*
 * Marks the terms as accepted in the fragment's view model once the scrolled view reaches the
 * bottom of the web content. The content height is multiplied by the web view's vertical scale and
 * floored before the comparison.
 */
package terms.ui;

import android.view.View;

import app.ui.binding5.WebBindingBase;

import com.branelor.termsofuse.TermsOfUseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TermsScrollListener implements View.OnScrollChangeListener {
    public final TermsOfUseFragment fragment;

    public TermsScrollListener(TermsOfUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TermsOfUseFragment termsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(termsFragment, "this$0");
        float webContentHeight = (float) ((WebBindingBase) termsFragment.getBinding()).webView.getContentHeight();
        float scaledHeight = (float)Math.floor(
            (double)(((WebBindingBase) termsFragment.getBinding()).webView.getScaleY() * webContentHeight)
        );
        int contentHeight = (int)scaledHeight;
        // Example: a content height of 2000 at scaleY 1.5 gives 3000; a view 800 high scrolled to
        // 2200 reaches 3000 and sets TRUE. Nothing here sets the value back to FALSE.
        int scrollBarHeight = view.getHeight() + scrollY;
        // Reaching the end of the terms marks them as read
        if (scrollBarHeight >= contentHeight) {
            termsFragment.getViewModel().mutableAccepted.setValue(Boolean.TRUE);
        }

    }
}
