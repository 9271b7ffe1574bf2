package com.branelor.core.ui.customviews;

import android.view.View;

/**
 * The download button's click (the kind 11 case of the merged TaggedClickListener): while loading
 * it runs the cancel callback and goes back to the initial state; from the initial state it starts
 * loading; after success it does nothing.
 */
public final class DownloadButtonClickListener implements View.OnClickListener {
    public final DownloadButtonProgress button;

    public DownloadButtonClickListener(DownloadButtonProgress button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (button.buttonState.ordinal()) {
            case 0:
                button.cancelClick.invoke();
                button.resetToInitial();
                break;
            case 2:
                button.setLoading(button.cancelable);
                break;
            default:
                break;
        }
    }
}
