/*
 * A link span in an ExpandableTextView that opens a URL in the app's web view destination through
 * the view's NavController, passing the URL under the "url" key. mailto links do nothing on click.
 */
package app.ui.widgets;

import androidx.core.os.BundleKt;
import android.text.style.URLSpan;
import android.view.View;

import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExpandableUrlSpan extends URLSpan {
    public final ExpandableTextView view;

    public ExpandableUrlSpan(ExpandableTextView expandableTextView, String url) {
        super(url);
        this.view = expandableTextView;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        String url = getURL();
        Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
        // The check is case-sensitive, so "MAILTO:" is navigated like any other URL; because
        // super.onClick is not called, mailto links get no action at all.
        if (!StringsKt.startsWith(url, "mailto:", false)) {
            ExpandableTextView expandableTextView = this.view;
            Intrinsics.checkNotNullParameter(expandableTextView, "<this>");
            // navigate to the destination with the URL as its argument
            androidx.navigation.Navigation.findNavController(expandableTextView).navigate(R.id.action_global_webViewFragment, BundleKt.bundleOf(new kotlin.Pair("url", getURL())), null, null);
        }
    }
}
