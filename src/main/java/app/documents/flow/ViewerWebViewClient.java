/*
 * Web view client whose behaviour is chosen by my$switch$kind. The constructor sets the kind to 0
 * and fills target and delegate with a DocumentViewerFragment and a DocumentPreviewBinding. On a
 * main-frame load error, kind 0 hides the web view and progress bar, copies the delegate's view
 * model onto the fragment's binding, calls y0_2.x0 on the root view and shows the container. When
 * a page finishes, kind 0 hides the progress bar and reloads a PDF whose content height passes
 * Ub.c_2.o0. For kind 1, links load in the same web view, except guide links, which go to an
 * external activity.
 */
package app.documents.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.y0_2;

import base.SnackbarOptions;
import app.databinding6.DocumentPreviewBinding;
import app.databinding6.DocumentPreviewViewBinding;
import com.branelor.documents.ui.DocumentViewerFragment;
import com.branelor.documents.ui.models.DocumentOptions;
import app.download.AttachmentType;
import web.WebPageCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 Handles page load, load error and link navigation events of a web view.
 */
public final class ViewerWebViewClient extends WebViewClient {

    /**
     * Kind 0 runs the fragment branches in onReceivedError and onPageFinished; kind 1 runs the
     * link branches in both shouldOverrideUrlLoading overloads.
     */
    public final int my$switch$kind;
    /**
     * Held as Object and cast at each use to the type its kind needs, which is a
     * DocumentViewerFragment for kind 0.
     */
    public final Object target;
    /**
     * For kind 0, the DocumentPreviewBinding whose viewModel is copied onto the fragment's binding
     * when an error occurs.
     */
    public final Object delegate;

    public ViewerWebViewClient(DocumentViewerFragment documentViewerFragment, DocumentPreviewBinding documentPreviewBinding) {
        super();
        my$switch$kind = 0;
        this.target = documentViewerFragment;
        this.delegate = documentPreviewBinding;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (my$switch$kind) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Errors for subresources are ignored; only a main-frame failure, or a call with a
                // null request, changes the screen.
                if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
                    return;
                }
                if (webView != null) {
                    // 8 is View.GONE, so the failed page no longer takes up layout space.
                    webView.setVisibility(8);
                }

                DocumentViewerFragment viewerFragment = (DocumentViewerFragment) target;
                int defaultFlag = DocumentViewerFragment.DEFAULT_FLAG;
                DocumentPreviewBinding binding = (DocumentPreviewBinding) viewerFragment.getBinding();
                DocumentViewerViewModel vm = ((DocumentPreviewBinding) delegate).viewModel;
                DocumentPreviewViewBinding bindingImpl = (DocumentPreviewViewBinding) binding;
                // The field is assigned directly, so the dirty bit, the property notice and
                // invalidateAll below are what make the binding pick up the new value.
                bindingImpl.viewModel = vm;
                // mark the view model binding as changed before rebinding
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 8L;
                }

                // Observers of the bound property are notified, and then invalidateAll schedules a
                // full rebind.
                bindingImpl.notifyPropertyChanged(45);
                bindingImpl.invalidateAll();

                ((DocumentPreviewBinding) ((DocumentViewerFragment) target).getBinding()).progressBar.setVisibility(8);
                // The root is taken from the fragment's current binding, not the delegate;
                // checkNotNullExpressionValue throws if it is null.
                View root = ((DocumentPreviewBinding) ((DocumentViewerFragment) target).getBinding()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                y0_2.x0(root, 2132017579, true, false, SnackbarOptions.DEFAULT);

                ((DocumentPreviewBinding) ((DocumentViewerFragment) target).getBinding()).container.setVisibility(0);

                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (my$switch$kind) {
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");

                // The string is built once for the guide check; the intent and loadUrl below each
                // rebuild it from the request.
                String url = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");

                // guide links open outside of the web view
                if (StringsKt.contains(url, "utm_medium=quarorix-guide", false)) {
                    // ACTION_VIEW hands the link to another activity; 268435456 is
                    // Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the starting context is
                    // not an activity.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(webResourceRequest.getUrl().toString()));
                    intent.setFlags(268435456);
                    // target is cast to Context here, so for kind 1 it must hold a Context rather
                    // than the fragment that kind 0 uses.
                    Context context = (Context) target;
                    androidx.core.content.ContextCompat.startActivity(context, intent, null);
                } else {
                    // Every other link stays inside this web view.
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                }

                // Returning true tells the web view that the load was handled here, so it does not
                // also load the URL itself.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        switch (my$switch$kind) {
            case 1:
                if (webView != null) {
                    // With a web view but no URL, false lets the web view handle the load; with no
                    // web view, true is returned and nothing loads.
                    if (url == null) {
                        return false;
                    }

                    webView.loadUrl(url);

                }

                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }

    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (my$switch$kind) {
            case 0:
                super.onPageFinished(webView, url);
                DocumentViewerFragment fragment = (DocumentViewerFragment) target;
                int defaultFlag = DocumentViewerFragment.DEFAULT_FLAG;

                ((DocumentPreviewBinding) ((DocumentViewerFragment) target).getBinding()).progressBar.setVisibility(8);
                // The MIME type comes from the fragment's navigation args, not from the page that
                // was loaded.
                DocumentViewerFragmentArgs args = ((DocumentViewerFragment) target).getArgs();
                DocumentOptions doc = args.document;

                String mimeType = null;
                if (doc != null) {
                    mimeType = doc.getMimeType();
                }
                if (mimeType == null) {
                    // Falls back to the string of AttachmentType.UNDEFINED, so the PDF test always
                    // receives a non-null type.
                    mimeType = AttachmentType.UNDEFINED.toString();
                }

                // The height is boxed, or null when there is no web view, before the Ub.c_2.o0
                // check; the reload path needs both that check and a PDF MIME type.
                boolean removeBlankView = Ub.c_2.o0(webView != null ? Integer.valueOf(webView.getContentHeight()) : null) && AttachmentType.PDF.matches(mimeType);
                if (removeBlankView) {

                    boolean isPdf = AttachmentType.PDF.matches(mimeType);
                    if (isPdf) {
                        if (webView != null) {
                            // Reloading starts a new load, which calls onPageFinished again when
                            // it ends.
                            webView.reload();
                        }
                    } else {
                        View root = ((DocumentPreviewBinding) ((DocumentViewerFragment) target).getBinding()).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        y0_2.x0(root, 2132017579, true, false, SnackbarOptions.DEFAULT);
                        ((DocumentPreviewBinding) ((DocumentViewerFragment) target).getBinding()).container.setVisibility(0);
                    }
                }

                return;
            default:
                // Other kinds require a non-null view and url before the delegate is touched.
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                ((WebPageCallback) delegate).getClass();
                throw null;
        }
    }
}
