package app.ui.widgets;

import Lc.F_2;
import android.text.style.URLSpan;
import android.view.View;

import com.branelor.core.ui.customviews.ExpandableTextView;

public final class ExpandableUrlSpan extends URLSpan {
    public final ExpandableTextView view;

    public ExpandableUrlSpan(ExpandableTextView expandableTextView, String url) {
        super(url);
        this.view = expandableTextView;
    }

    @Override
    public void onClick(View view) {
        Ub.c_2.B(view, "widget");
        String url = getURL();
        Ub.c_2.z(url, "getURL(...)");
        // Links matching "mailto:" do nothing. super.onClick is never called, so URLSpan's default
        // handling never runs.
        if (!Jc.l_2.T0(url, "mailto:", false)) {
            ExpandableTextView expandableTextView = this.view;
            Ub.c_2.B(expandableTextView, "<this>");
            // navigate to the destination with the URL as its argument
            androidx.navigation.Navigation.findNavController(expandableTextView).n(2131363704, F_2.c(new kotlin.Pair("url", getURL())), null, null);
        }
    }
}
