/*
 * Renders a document preview: the toolbar title shows the name, the web view loads the preview URL
 * through the current WebViewClient, and the wait indicator follows the loading flag and label of
 * the view model's state. Dirty bits decide which of these run: bit 1 comes from a state LiveData
 * change, bit 2 from setClient and bit 16 from invalidateAll. executeBindings reads the state only
 * under mask 0x19, loads the document under 0x16 and sets the title under 0x14.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.ui.dialog.NavigationCommand;
import app.documents.flow.DocumentViewerViewModel;

import com.branelor.core.ui.ViewState;
import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.documents.ui.models.DocumentOptions;
import com.google.android.material.appbar.MaterialToolbar;

public final class DocumentPreviewViewBinding extends DocumentPreviewBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Three view ids mapped to slots 4 to 6, which are passed on as videoView, progressBar and
      // contentLayout.
      sViewsWithIds.put(2131363675, 4);
      sViewsWithIds.put(2131362969, 5);
      sViewsWithIds.put(2131363703, 6);
   }

   public DocumentPreviewViewBinding(View view) {
      this(view, mapBindings(null, view, 7, null, sViewsWithIds));
   }

   private DocumentPreviewViewBinding(View view, Object[] bindings) {
      super(null, view, (ProgressBar) bindings[5], (WaitProgress) bindings[3], (MaterialToolbar) bindings[1], (VideoView) bindings[4], (WebView) bindings[2], (LinearLayout) bindings[6]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.waitProgress.setTag(null);
      this.webBack.setTag(null);
      this.webContent.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the view-state LiveData registered in executeBindings, is observed, and its
      // change marks bit 1.
      if (localFieldId != 0) {
         return false;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setClient(WebViewClient client) {
      this.webClient = client;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      // Notifies property observers of this binding, then schedules the rebind that reloads the
      // web content.
      this.notifyPropertyChanged(46);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      WebViewClient client = this.webClient;
      DocumentOptions options = this.documentOptions;
      DocumentViewerViewModel model = this.viewModel;
      // Example: setClient sets only bit 2; 0x16 & 2 is nonzero, so the document reloads with the
      // new client, while 0x19 & 2 and 0x14 & 2 are zero, so the wait indicator and title stay as
      // they were.
      long documentDirty = 0x16L & dirty;
      ViewState state = null;
      String previewUrl;
      String mimeType;
      String name;
      if (documentDirty != 0L && options != null) {
         previewUrl = options.getPreviewUrl();
         mimeType = options.getMimeType();
         name = options.getName();
      } else {
         name = null;
         previewUrl = null;
         mimeType = null;
      }
      long stateDirty = 0x19L & dirty;
      boolean loading = false;
      int label;
      if (stateDirty != 0L) {
         LiveData stateData;
         if (model != null) {
            stateData = model.viewState;
         } else {
            stateData = null;
         }
         // Observes the LiveData under slot 0 so its changes reach onFieldChange; a null model
         // leaves the slot with nothing to observe.
         updateLiveDataRegistration(0, stateData);
         NavigationCommand command;
         if (stateData != null) {
            command = (NavigationCommand) stateData.getValue();
         } else {
            command = null;
         }
         if (command != null) {
            // The LiveData holds a NavigationCommand whose content is the ViewState; a missing
            // command or state leaves loading false and label 0.
            state = (ViewState) command.content;
         }
         if (state != null) {
            loading = state.isLoading();
            label = state.getLabel();
         } else {
            label = 0;
         }
      } else {
         label = 0;
      }
      if (stateDirty != 0L) {
         ViewBindings.setVisible(this.waitProgress, loading);
         this.waitProgress.setText(label);
      }
      if ((dirty & 0x14L) != 0L) {
         this.webBack.setTitle(name);
      }
      if (documentDirty != 0L) {
         // Called with a null MIME type, URL and name when options is null, and with a null client
         // before setClient has run.
         ViewBindings.loadDocument(this.webContent, mimeType, previewUrl, name, client);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
