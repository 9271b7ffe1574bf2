package webview;

import app.webview.WebViewFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the web view screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface WebViewListener extends WebViewFragmentInjector {
}
