/*
 * Abstract base for challenge handlers that take an IFidoChallenge, return Void and keep the
 * WebView they were built with, which subclasses read through getWebView.
 */
package com.microsoft.identity.common.internal.fido;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import com.microsoft.identity.common.internal.ui.webview.challengehandlers.IChallengeHandler;

public abstract class AbstractFidoChallengeHandler implements IChallengeHandler<IFidoChallenge, Void> {

    // The web view this handler is bound to.
    private final WebView webView;

    public AbstractFidoChallengeHandler(final WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = webView;
    }

    public final WebView getWebView() {
        return webView;
    }
}
