/*
 * Shows either a remote page or an inline HTML fragment in the binding's WebView, chosen from the
 * fragment arguments "url", "file_extension" and "title". setupViews reads these arguments,
 * configures the WebView settings and then takes one of two load paths. A url starting with "http"
 * is passed to ViewBindings.loadWebContent. Any other url is wrapped in a viewport tag and
 * stylesheet, then loaded as base64 data. Afterwards the toolbar title is set and the navigation
 * button is wired to WebViewBackClickListener.
 */
package com.branelor.core.ui.webview;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import com.branelor.core.ui.webview.WebViewBackClickListener;

import app.binding.ViewBindings;

import android.content.Context;
import android.os.BaseBundle;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.y0_2;

import app.databinding5.ToolbarWebBinding;

import app.webview.BaseWebViewFragment;
import app.webview.LinkWebViewClient;

import java.nio.charset.Charset;

public final class WebViewFragment extends BaseWebViewFragment<ToolbarWebBinding> {
    public static final int DEFAULT_VALUE = 0;


    @Override
    public int getLayoutId() {
        return 2131558733;
    }


    @Override
    public void setupViews() {
        // getArguments() is null-checked before each read because the fragment may have no
        // arguments; a missing url or file_extension becomes an empty string, so later calls never
        // get null.
        BaseBundle arguments = this.getArguments();
        String url;
        if (arguments != null) {
            url = arguments.getString("url");
        } else {
            url = null;
        }

        if (url == null) {
            url = "";
        }

        arguments = this.getArguments();
        String fileExtension;
        if (arguments != null) {
            fileExtension = arguments.getString("file_extension");
        } else {
            fileExtension = null;
        }

        if (fileExtension == null) {
            fileExtension = "";
        }

        // These settings are applied before either load path, so remote pages and inline HTML both
        // run with JavaScript and pinch zoom without on-screen buttons; mode 2 is
        // WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(2);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        FragmentActivity requireActivity = this.requireActivity();

        LinkWebViewClient linkWebViewClient = new LinkWebViewClient(requireActivity);
        if (StringsKt.startsWith(url, "http", false)) {
            ToolbarWebBinding binding = getBinding();
            arguments = this.getArguments();
            String title;
            if (arguments != null) {
                title = arguments.getString("title");
            } else {
                title = null;
            }

            if (title == null)
                title = "";

            WebView webView = binding.webView;
            ViewBindings.loadWebContent(webView, fileExtension, url, title, linkWebViewClient);
        } else {
            getBinding().webView.setWebViewClient(linkWebViewClient);
            Context context = this.requireContext();
            // Drops the "#" and the alpha byte of the theme color.
            String newTextColor = ("#" + Integer.toHexString(y0_2.X(context, 2130968878))).substring(3);
            // The url text goes after a stylesheet that colours links with a theme colour and
            // limits images and iframes to the view width.
            String htmlValue = "<meta name=\"viewport\" content=\"initial-scale=1.0\" /><style> a { color: " + newTextColor + " !important; overflow-wrap: break-word;} iframe { display: inline; height: auto; width: 100%; } body { display: block; margin: 0px;} img { max-width:100%; height:auto !important; width:auto !important;} </style>" + url;
            Charset charSet = Charsets.UTF_8;
            byte[] byteArray = htmlValue.getBytes(charSet);
            // Flag 1 is Base64.NO_WRAP. Encoding UTF-8 bytes as base64 stops characters such as
            // '#' or '%' in the HTML from being read as URL syntax by loadData.
            htmlValue = Base64.encodeToString(byteArray, 1);
            getBinding().webView.loadData(htmlValue, "text/html; charset=utf-8", "base64");
        }

        ToolbarWebBinding titleBinding = getBinding();
        arguments = this.getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("title");
        } else {
            string = null;
        }

        // A missing title is not turned into an empty string here, so the toolbar falls back to
        // url; in the HTML branch that is the raw HTML text.
        string = string != null ? string : url;

        titleBinding.toolbar.setTitle(string);
        ToolbarWebBinding toolbarBinding = getBinding();
        WebViewBackClickListener risky = new WebViewBackClickListener(this);
        toolbarBinding.toolbar.setNavigationOnClickListener(risky);
    }
}
