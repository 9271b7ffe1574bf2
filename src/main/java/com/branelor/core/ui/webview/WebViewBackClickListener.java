package com.branelor.core.ui.webview;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The web view screen's toolbar navigation click (the kind 16 case of the merged
 * TaggedClickListener): pops the screen off the back stack.
 */
public final class WebViewBackClickListener implements View.OnClickListener {
    public final WebViewFragment fragment;

    public WebViewBackClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
