/*
 * Abstract data-binding base for a layout with back and reload buttons and a web view. It also
 * holds the TermsOfUseViewModel that WebBindingImpl binds.
 */
package app.ui.binding5;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import terms.ui.TermsOfUseViewModel;

public abstract class WebBindingBase extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton reloadButton;
    public final WebView webView;
    public TermsOfUseViewModel viewModel;

    public WebBindingBase(Object _bindingComponent,
            View _root,
            MaterialButton backButton,
            MaterialButton reloadButton,
            WebView webView) {
        // 2 is the count of local observable fields. It matches slot 0 (accepted) and slot 1
        // (loading), which WebBindingImpl registers.
        super(_bindingComponent, _root, 2);

        this.backButton = backButton;
        this.reloadButton = reloadButton;
        this.webView = webView;
    }
}
