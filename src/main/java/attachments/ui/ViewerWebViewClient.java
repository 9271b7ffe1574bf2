/*
 * One WebViewClient class serves three screens, chosen by clientType: 0 for an
 * AttachmentViewerFragment, 1 for a NewsDetailsFragment and 2 for a PageInfoListener. Each
 * callback casts owner to the type that matches clientType, so an owner paired with the wrong
 * number fails with a ClassCastException at the first such callback. Any callback a type does not
 * handle falls back to the plain WebViewClient behaviour.
 */
package attachments.ui;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.download.AttachmentType;
import app.ui.attachments.AttachmentUi;
import app.ui.bindings.WebPageBinding;

import com.branelor.attachments.AttachmentViewerFragment;
import com.branelor.thrillshare.R;
import com.branelor.thrillshare.news.list.NewsDetailsFragment;

import androidx.core.os.BundleKt;
import kotlinx.coroutines.flow.StateFlow;
import runtime.RuntimeHelpers;
import kotlin.Pair;
import webpage.PageInfoListener;

public final class ViewerWebViewClient extends WebViewClient {
    /**
     * Chooses the branch in every override. Values other than 0, 1 and 2 get only the default
     * WebView handling.
     */
    public final int clientType;
    public final Object owner;

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // For type 0 the progress bar is hidden on a load error, so it stops showing over a failed
        // page.
        switch (this.clientType) {
            case 0:
                super.onReceivedError(view, request, error);
                ((WebPageBinding) ((AttachmentViewerFragment) this.owner).getBinding()).progressBar.setVisibility(View.GONE);
                break;
            default:
                super.onReceivedError(view, request, error);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.clientType) {
            case 1:
                RuntimeHelpers.checkNotNullParameter(url, "url");
                // Type 1 opens each clicked link in webViewFragment, passing the URL under the
                // "url" key. Returning true stops this WebView from loading the link itself.
                RuntimeHelpers.findNavController((NewsDetailsFragment) this.owner).navigate(R.id.webViewFragment, BundleKt.bundleOf(new Pair("url", url)), null, null);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        AttachmentType attachmentType;
        switch (this.clientType) {
            case 0:
                super.onPageFinished(view, url);
                AttachmentViewerFragment fragment = (AttachmentViewerFragment) this.owner;
                ((WebPageBinding) fragment.getBinding()).progressBar.setVisibility(View.GONE);
                // Read from the viewer's view model; a null value means it was never assigned, and
                // that is raised as an uninitialized error.
                StateFlow attachmentFlow = ((AttachmentViewerViewModel) fragment.getViewModel()).attachmentFlow;
                if (attachmentFlow == null) {
                    RuntimeHelpers.throwUninitialized("attachment");
                    throw null;
                } else {
                    AttachmentUi attachmentUi = (AttachmentUi) attachmentFlow.getValue();
                    // With no current attachment the type stays null, so no reload happens.
                    if (attachmentUi != null) {
                        attachmentType = attachmentUi.downloadType;
                    } else {
                        attachmentType = null;
                    }

                    // A PDF that rendered with no content is loaded again.
                    if (view != null && 0 == view.getContentHeight() && attachmentType == AttachmentType.PDF) {
                        view.reload();
                    }
                }

                break;
            case 2:
                RuntimeHelpers.checkNotNullParameter(view, "view");
                RuntimeHelpers.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                PageInfoListener pageInfoListener = (PageInfoListener) this.owner;
                // A null owner is allowed for type 2; the page then finishes without any title or
                // URL update.
                if (pageInfoListener != null) {
                    pageInfoListener.updateTitle(view.getTitle());
                    pageInfoListener.updateUrl(url);
                }
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }

    }

    public ViewerWebViewClient(Object owner, int clientType) {
        this.clientType = clientType;
        this.owner = owner;
    }
}
