/*
 * Base for the document preview screen: holds the toolbar, progress views, video and web views and
 * content layout, plus the web client, document options and viewer view model that a concrete
 * binding reads when it rebinds.
 */
package app.databinding6;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.documents.flow.DocumentViewerViewModel;

import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.documents.ui.models.DocumentOptions;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class DocumentPreviewBinding extends ViewDataBinding {
   public WebViewClient webClient;
   /**
    * Set directly; a rebind reads it only when a dirty bit covers it.
    */
   public DocumentOptions documentOptions;
   public DocumentViewerViewModel viewModel;
   public final ProgressBar progressBar;
   public final WaitProgress waitProgress;
   public final MaterialToolbar webBack;
   public final VideoView videoView;
   public final WebView webContent;
   public final LinearLayout contentLayout;
   /** The content layout under the name the viewer web client shows once the page loads. */
   public final LinearLayout container;

   public DocumentPreviewBinding(Object bindingComponent, View root, ProgressBar progressBar, WaitProgress waitProgress, MaterialToolbar webBack, VideoView videoView, WebView webContent, LinearLayout contentLayout) {
      // One observed field: the subclass registers the view model's view state in slot 0.
      super(bindingComponent, root, 1);
      this.progressBar = progressBar;
      this.waitProgress = waitProgress;
      this.webBack = webBack;
      this.videoView = videoView;
      this.webContent = webContent;
      this.contentLayout = contentLayout;
      this.container = contentLayout;
   }

   /**
    * Implementations store the client and schedule a rebind so the web view reloads with it.
    */
   public abstract void setClient(WebViewClient client);
}
