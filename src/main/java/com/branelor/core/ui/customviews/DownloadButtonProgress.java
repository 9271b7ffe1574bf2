/*
 * A compound button that moves between an initial icon, a loading state with a spinning indicator,
 * and a success icon. The constructor inflates the button and indicator into this layout, loads
 * icon ids and the cancelable flag from theme attributes over built-in defaults, wires the
 * button's click listener and shows the initial state. setLoading, setSuccess and resetToInitial
 * each update buttonState, the indicator visibility and the button background together, while the
 * plain setters only store values. setLoading also runs the initLoadingClick callback, and
 * setSuccess can schedule a return to the initial state.
 */
package com.branelor.core.ui.customviews;

import androidx.core.content.ContextCompat;

import com.branelor.core.ui.customviews.DownloadButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AttrIds;

import widgets.DownloadButtonState;
import app.ui.widgets.UnitSupplier;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding5.LoadingButtonBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DownloadButtonProgress extends ConstraintLayout {
    /** Read (and not used) by the attachments adapter, as by the other holders of its rows. */
    public static final int CLASS_INIT = 0;
    /**
     * Always 0; assigned in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public final LoadingButtonBinding binding;
    /**
     * Callback run at the end of every setLoading call; starts as UnitSupplier.Alternate until a
     * caller replaces it.
     */
    public Function0 initLoadingClick;
    public Function0 cancelClick;
    /**
     * Drawable resource ids for the three states; changing one takes effect only at the next state
     * change, since the setters don't redraw.
     */
    public int cancelIcon;
    public boolean cancelable;
    public int successIcon;
    public int initialIcon;

    /**
     * Current state; starts INITIAL and is kept in step with the visuals by the three state
     * methods.
     */
    public DownloadButtonState buttonState;

    static {
        DEFAULT_VALUE = 0;
    }

    public DownloadButtonProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        buttonState = DownloadButtonState.INITIAL;

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with attach set to true, so the button and indicator become children of this
        // layout.
        LoadingButtonBinding inflatedBinding = LoadingButtonBinding.inflate(inflater, this, true);

        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        this.cancelIcon = 2131231022;
        this.successIcon = 2131230997;
        this.initialIcon = 2131231043;
        this.cancelable = true;
        this.initLoadingClick = UnitSupplier.Alternate;
        this.cancelClick = UnitSupplier.Default;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, AttrIds.ATTRS_D, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // Attribute indexes 0 to 3 override the defaults assigned just above; an unset attribute
        // keeps the default id or flag.
        cancelIcon = typedArray.getResourceId(0, cancelIcon);
        cancelable = typedArray.getBoolean(1, cancelable);
        successIcon = typedArray.getResourceId(3, successIcon);
        initialIcon = typedArray.getResourceId(2, initialIcon);
        typedArray.recycle();
        inflatedBinding.button.setOnClickListener(new DownloadButtonClickListener(this));
        // Runs last so the initial icon reflects any attribute override rather than the built-in
        // default.
        this.resetToInitial();
    }

    /**
     * Target of the delayed reset that setSuccess posts.
     */
    private static final void resetAfterDelay(DownloadButtonProgress this$0) {
        this$0.resetToInitial();
    }

    public final LoadingButtonBinding getBinding() {
        return this.binding;
    }

    public final DownloadButtonState getButtonState() {
        return this.buttonState;
    }

    /**
     * Stores the state only; the indicator and background are not touched, so the visuals can
     * differ from the field until a state method runs.
     */
    public final void setButtonState(DownloadButtonState downloadButtonState) {
        Intrinsics.checkNotNullParameter(downloadButtonState, "<set-?>");
        this.buttonState = downloadButtonState;
    }

    public final Function0 getCancelClick() {
        return this.cancelClick;
    }

    public final void setCancelClick(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.cancelClick = function0;
    }

    public final int getCancelIcon() {
        return this.cancelIcon;
    }

    public final void setCancelIcon(int value) {
        this.cancelIcon = value;
    }

    public final boolean getCancelable() {
        return this.cancelable;
    }

    public final void setCancelable(boolean value) {
        this.cancelable = value;
    }

    public final Function0 getInitLoadingClick() {
        return this.initLoadingClick;
    }

    public final void setInitLoadingClick(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.initLoadingClick = function0;
    }

    public final int getInitialIcon() {
        return this.initialIcon;
    }

    public final void setInitialIcon(int value) {
        this.initialIcon = value;
    }

    public final void setLoading(boolean empty) {
        this.buttonState = DownloadButtonState.LOADING;
        CircularProgressIndicator indicator = this.binding.indicator;
        indicator.setIndeterminate(true);
        indicator.setVisibility(View.VISIBLE);
        View button = this.binding.button;
        Context context = this.getContext();
        int iconRes = this.cancelIcon;
        Drawable cancelDrawable = ContextCompat.getDrawable(context, iconRes);
        // The cancel icon is shown only when empty is true; otherwise the background is cleared
        // and only the indicator is visible.
        Drawable background = empty ? cancelDrawable : null;
        button.setBackground(background);
        // Invoked after the visuals change, on every call, even if the button was already loading.
        this.initLoadingClick.invoke();
    }

    public final void setSuccess(boolean autoReset) {
        this.binding.indicator.setVisibility(View.INVISIBLE);
        this.buttonState = DownloadButtonState.SUCCESS;
        this.binding.button.setBackground(ContextCompat.getDrawable(this.getContext(), this.successIcon));
        if (autoReset) {
            // With autoReset, resetToInitial runs 2000 ms later on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> resetAfterDelay(this), 2000L);
        }

    }

    public final int getSuccessIcon() {
        return this.successIcon;
    }

    public final void setSuccessIcon(int value) {
        this.successIcon = value;
    }

    public final void resetToInitial() {
        this.binding.indicator.setVisibility(View.INVISIBLE);
        this.buttonState = DownloadButtonState.INITIAL;
        // The indicator is made invisible rather than removed, so it keeps its space in the
        // layout.
        this.binding.button.setBackground(ContextCompat.getDrawable(this.getContext(), this.initialIcon));
    }

    /** resetToInitial under the name the attachment rows call when a recycled row is bound again. */
    public final void reset() {
        resetToInitial();
    }
}
