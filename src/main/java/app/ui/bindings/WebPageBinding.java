/*
 * Abstract binding for an attachment viewer page with a toolbar, a web view, a progress bar and a
 * floating action button; it holds a WebViewClient and an AttachmentViewerViewModel for its
 * subclass to bind.
 */
package app.ui.bindings;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import attachments.ui.AttachmentViewerViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WebPageBinding extends ViewDataBinding {
   public final FloatingActionButton fab;
   public final ProgressBar progressBar;
   public final MaterialToolbar toolbar;
   public final WebView webView;

   public WebViewClient webViewClient;
   public AttachmentViewerViewModel viewModel;

   public WebPageBinding(Object bindingComponent, View root, FloatingActionButton fab, ProgressBar progressBar, MaterialToolbar toolbar, WebView webView) {
      // Three local observable fields, for the three StateFlows that WebPageBindingImpl registers.
      super(bindingComponent, root, 3);
      this.fab = fab;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.webView = webView;
   }

   /**
    * The implementation stores the model, marks its dirty bit and requests a rebind; assigning the
    * public field alone does none of this.
    */
   public abstract void setViewModel(AttachmentViewerViewModel viewModel);
}
