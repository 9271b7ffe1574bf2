/*
 * WebViewClient for a FragmentActivity. It hides an optional progress view when a page finishes or
 * fails, and reloads the page when the content type maps to PDF. It also decides, per clicked URL,
 * whether the WebView loads it. While handleLinks is true the WebView keeps every navigation.
 * Otherwise tel: links open the dialer, PDF-like and intent URIs go to other apps, and an
 * unresolvable intent URI can fall back to a URL held in its extras.
 */
package app.webview;

import app.download.AttachmentType;
import kotlin.text.StringsKt;
import util.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

public final class LinkWebViewClient extends WebViewClient {
    public final Activity activity;
    public final boolean handleLinks;
    public final View progressView;
    public final String contentType;

    public LinkWebViewClient(FragmentActivity activity) {
    this.activity = activity;
    this.progressView = null;
    this.contentType = null;
    this.handleLinks = true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        View view = this.progressView;
        if (view != null) {
            // 8 is View.GONE, so the progress view also stops taking layout space.
            view.setVisibility(8);
        }
        AttachmentType type = AttachmentType.fromMimeType(this.contentType);
        // The height is boxed only when a WebView is given, so this check passes exactly when
        // webView is non-null.
        if (Utils.isNonNull(webView != null ? Integer.valueOf(webView.getContentHeight()) : null)) {
            switch (type) {
                case PDF:
                    if (webView != null) {
                        webView.reload();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
        super.onReceivedError(webView, webResourceRequest, error);
        View view = this.progressView;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            String fallbackUrl = null;
            String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            if (this.handleLinks) {
                // Returning false lets the WebView load the URL itself.
                return false;
            }
            Activity activity = this.activity;
            if (StringsKt.startsWith(url, "tel:", false)) {
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse(url));
                activity.startActivity(dialIntent);
            } else if (StringsKt.endsWith(url, ".pdf", true) || StringsKt.contains(url, ".co/", false)) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else if (StringsKt.startsWith(url, "https://", false) || StringsKt.startsWith(url, "http://", false)) {
                // Only these two prefixes leave the app, through a chooser, and the activity then
                // closes; other web links reach return true and are not loaded.
                if (StringsKt.startsWith(url, "https://www.google.com/maps/", false) || StringsKt.startsWith(url, "https://photos.google.com/", false)) {
                    activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(url)), activity.getString(2132018013)));
                    activity.finish();
                }
            } else {
                // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: URIs are parsed together with
                // their extras; a malformed URI throws URISyntaxException.
                Intent parsed = Intent.parseUri(url, 1);
                if (parsed != null) {
                    parsed.setAction("android.intent.action.VIEW");
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
                    // the default category count.
                    if (activity.getPackageManager().resolveActivity(parsed, 65536) != null) {
                        activity.startActivity(Intent.createChooser(parsed, activity.getString(2132018013)));
                        activity.finish();
                    } else {
                        String extraUrl = parsed.getStringExtra(activity.getString(2132017628));
                        if (extraUrl != null) {
                            // An empty extra leaves fallbackUrl null, so nothing is loaded.
                            if (extraUrl.length() > 0) {
                                fallbackUrl = extraUrl;
                            }
                            if (fallbackUrl != null && webView != null) {
                                webView.loadUrl(fallbackUrl);
                            }
                        }
                    }
                }
            }
            // True stops the WebView from loading the URL; every path past the handleLinks check
            // that does not throw ends here.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Intent.parseUri) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check and the original throwable leaves
        // unwrapped.
        throw (T) thrown;
    }
}
