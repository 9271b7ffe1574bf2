/*
 * Shows HTML text in a web view or a fallback message in a text view, and picks the message from
 * two string resources by the visible flag. setVisible sets dirty bit 1, setText sets bit 2 and
 * invalidateAll sets bit 4. The web view is refreshed under mask 6 and the message under mask 5,
 * so each setter refreshes only its own views.
 */
package binding;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.ViewBindings;

import app.common.util.TextBindingAdapters;

public final class TextBinding extends BaseTextBinding {
    /**
     * Declared in this class rather than the base class, and set from slot 1 after the super call.
     */
    public final WebView messageWebView;
    public long mDirtyFlags = -1L;


    public TextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private TextBinding(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[2]);
        MaterialTextView textView = (MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageWebView = (WebView) bindings[1];
        this.messageWebView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String message;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean visible = this.visible;
        String text = this.text;
        long visibleChanged = dirtyFlags & 5;
        if (visibleChanged != 0) {
            if (visibleChanged != 0) {
                dirtyFlags |= visible ? 16L : 8L;
            }
            Resources resources;
            int messageRes;
            // true picks the first resource and false the second; the message text is set even
            // while its view is hidden.
            if (visible) {
                resources = this.messageView.getResources();
                messageRes = 2132018106;
            } else {
                resources = this.messageView.getResources();
                messageRes = 2132018107;
            }
            message = resources.getString(messageRes);
        } else {
            message = null;
        }
        long textChanged = 6 & dirtyFlags;
        boolean showWebView = false;
        boolean empty = false;
        if (textChanged != 0) {
            // Only "" counts as empty: it hides the web view and shows the message, while null or
            // any non-empty text shows the web view and hides the message.
            empty = text != null ? text.isEmpty() : false;
            showWebView = !empty;
        }
        if (textChanged != 0) {
            // The web view is loaded with the text, null or empty included, before the
            // visibilities are applied.
            ViewBindings.loadHtmlContent(this.messageWebView, text);
            ViewBindings.setVisibleIf(this.messageWebView, showWebView);
            ViewBindings.setVisibleIf(this.messageView, empty);
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapters.setText(this.messageView, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 6, so a full rebind refreshes the message and the web
            // view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
