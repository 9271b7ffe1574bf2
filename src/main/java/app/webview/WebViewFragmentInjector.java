package app.webview;

/**
 * Marker type with no members. BaseWebViewFragment casts its generated component to this type when it
 * injects WebViewFragment.
 */
public interface WebViewFragmentInjector {
}
