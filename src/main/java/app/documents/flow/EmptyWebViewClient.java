package app.documents.flow;

import android.webkit.WebViewClient;

/**
 A WebViewClient that keeps all of the default behaviour.
 */
public final class EmptyWebViewClient extends WebViewClient {}
