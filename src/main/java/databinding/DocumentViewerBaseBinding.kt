package databinding

import android.webkit.WebView
import app.databinding6.DocumentPreviewBinding
import com.google.android.material.appbar.MaterialToolbar

/**
 * The document viewer's binding (layout document_preview) under the name the viewer's event
 * handler casts to.
 */
typealias DocumentViewerBaseBinding = DocumentPreviewBinding

/** The viewer's toolbar: the binding's webBack toolbar (title, back click, download menu). */
val DocumentPreviewBinding.toolbar: MaterialToolbar
    get() = webBack

/** The viewer's web view: the binding's webContent view. */
val DocumentPreviewBinding.webView: WebView
    get() = webContent
