/*
 * A row of number-input boxes for entering a one-time code, with optional separator bars between
 * them. The constructor sets defaults, overrides them from styled attributes when an attribute set
 * is given, builds the boxes with setUpOtp, then calls initFocus to clear them and leave only the
 * first enabled. setUpOtp creates every box before a second pass adds them to the layout and wires
 * each one's key listener and text watcher to its previous and next neighbours. getOtpText and
 * getText join the box contents into one string.
 */
package com.branelor.core.ui.customviews;

import kotlin.jvm.functions.Function1;

import compat.ColorHelper;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AttrIds;

import app.ui.widgets.EditTextLambda;
import app.ui.widgets.OtpClickListener;
import app.ui.widgets.OtpFocusListener;
import app.ui.widgets.OtpKeyListener;
import app.ui.widgets.OtpType;

import watchers.OtpTextWatcher;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.y0_2;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class OtpView extends LinearLayout {
    /**
     * Box size in pixels, applied to each EditText through setWidth and setHeight.
     */
    public int boxWidth;
    public int boxHeight;
    public int dividerWidth;
    /**
     * Number of boxes setUpOtp creates; zero or less creates none.
     */
    public int length;
    /**
     * SINGLE puts one separator at the middle, ALL puts one between every pair of boxes, and any
     * other type adds none.
     */
    public OtpType otpType;
    public int boxBackground;
    public int separatorWidth;
    public int separatorHeight;
    public int separatorColor;
    public int boxTextStyle;
    public Function1 onTextChangedListener;
    /**
     * EditText boxes in display order; separators are added to the layout only, so index i here is
     * box i, not child i.
     */
    public final ArrayList boxes;
    public final ArrayList pendingBoxes;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public OtpView(Context ctx, AttributeSet attributeSet) {
        super(ctx, attributeSet, 0);
        Intrinsics.checkNotNullParameter(ctx, "context");
        this.boxWidth = y0_2.u(40);
        this.boxHeight = y0_2.u(56);
        this.length = 6;
        this.dividerWidth = 8;
        this.otpType = OtpType.SINGLE;
        this.separatorWidth = 9;
        this.separatorHeight = 1;
        this.separatorColor = ColorHelper.getColor(ctx, 2131099786);
        this.boxTextStyle = 2132083170;
        this.boxBackground = 2131230938;
        this.boxes = new ArrayList();
        this.pendingBoxes = new ArrayList();
        this.setOrientation(0);
        // Both branches build the boxes; only the attribute reading depends on the set being
        // present.
        if (attributeSet != null) {
            TypedArray typedArray = ctx.obtainStyledAttributes(attributeSet, AttrIds.ATTRS_E, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            try {
                // Dimensions are read in pixels and then scaled by the system display density.
                this.boxWidth = (int) (typedArray.getDimension(4, 40.0F) * Resources.getSystem().getDisplayMetrics().density);
                this.boxHeight = (int) (typedArray.getDimension(2, 56.0F) * Resources.getSystem().getDisplayMetrics().density);
                this.length = typedArray.getInt(3, 6);
                this.dividerWidth = (int) typedArray.getDimension(9, 8.0F);
                // An attribute value outside OtpType's range throws here.
                this.otpType = OtpType.values()[typedArray.getInt(5, 0)];
                this.boxBackground = typedArray.getResourceId(0, 2131230938);
                this.separatorWidth = (int) typedArray.getDimension(8, 9.0F);
                this.separatorHeight = (int) typedArray.getDimension(7, 1.0F);
                this.separatorColor = typedArray.getColor(6, ColorHelper.getColor(ctx, 2131099786));
                this.boxTextStyle = typedArray.getResourceId(1, 2132083170);
            } finally {
                typedArray.recycle();
            }

            this.setUpOtp(attributeSet);
        } else this.setUpOtp(attributeSet);
        // Runs after setUpOtp, since it works on the boxes that method creates.
        initFocus(this);

    }
    /**
     * Enables the target box first, since initFocus leaves all but the first disabled, and puts
     * the caret after its text.
     */
    public static void moveFocus(EditText tempInput, EditText nextInput) {
        nextInput.setEnabled(true);
        nextInput.setSelection(nextInput.length());
        nextInput.requestFocus();
        tempInput.clearFocus();
    }
    public static void initFocus(OtpView thisView) {

        Iterable boxList = thisView.boxes;
        ArrayList clearedResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(boxList, 10));

        // Every box is cleared before the enabled states are reset.
        for (Object box : boxList) {
            ((EditText) box).getText().clear();
            clearedResults.add(Unit.INSTANCE);
        }

        // Only the first box starts enabled
        ArrayList enabledResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(boxList, 10));
        int index = 0;

        for (Object box : boxList) {
            int nextIndex = index + 1;
            Unit result = null;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            EditText input = (EditText) box;
            if (index == 0) {
                input.setEnabled(true);
            } else {
                input.setEnabled(false);
                result = Unit.INSTANCE;
            }
            enabledResults.add(result);
            index = nextIndex;
        }
        // The whole row gets OtpClickListener with argument 0, while each box gets argument 1 in
        // setUpOtp.
        thisView.setOnClickListener(new OtpClickListener(thisView, 0));

    }

    private final void setUpOtp(AttributeSet attributeSet) {
        GradientDrawable dividerDrawable = new GradientDrawable();
        // Divider drawable whose width sets the gap between the row's children.
        dividerDrawable.setShape(0);
        dividerDrawable.setSize(y0_2.u(dividerWidth), y0_2.u(1));
        dividerDrawable.setColor(0);
        setDividerDrawable(dividerDrawable);
        setShowDividers(2);
        ArrayList<EditText> editTextList = this.boxes;
        int otpLength = this.length;
        if (1 <= otpLength) {
            for (int index = 1; index <= otpLength; ++index) {
                // Each box is built with the view's own attribute set, so attributes given to the
                // OtpView also reach every EditText.
                EditText editText = new EditText(getContext(), attributeSet);
                editText.setId(View.generateViewId());
                editText.setHeight(this.boxHeight);
                editText.setWidth(this.boxWidth);
                editText.setMaxLines(1);
                editText.setGravity(17);
                editText.setTextAppearance(this.boxTextStyle);
                Context context = editText.getContext();
                int backgroundRes = this.boxBackground;

                editText.setBackground(ContextCompat.getDrawable(context, backgroundRes));
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                editText.setOnClickListener(new OtpClickListener(this, 1));
                editText.setOnFocusChangeListener(new OtpFocusListener());
                editTextList.add(editText);
            }
        }

        // A second pass, so every box exists by the time its next neighbour is looked up.
        ArrayList boxList = this.boxes;
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(boxList, 10));
        int index = 0;

        for (Object item : boxList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            EditText box = (EditText) item;
            this.addView(box);
            if (this.otpType == OtpType.SINGLE) {
                // Example: length 6 puts the separator after index 2, splitting the row 3 and 3;
                // length 5 puts it after index 1; length 1 gives -1 and no separator.
                if (index == this.length / 2 - 1) {
                    addSeparator();
                }
            } else if (this.otpType == OtpType.ALL) {
                if (index < this.boxes.size() - 1) {
                    addSeparator();
                }
            }

            // index is moved back only to fetch the previous box and is restored from nextIndex at
            // the end of the pass; getOrNull yields null before the first box and after the last.
            index = index - 1;
            EditText pre = (EditText) CollectionsKt.getOrNull(this.boxes, index);

            EditText next = (EditText) CollectionsKt.getOrNull(this.boxes, nextIndex);

            box.setOnKeyListener(new OtpKeyListener(pre, box, this));

            // The watcher gets the previous, current and next boxes, with nulls at the ends.
            OtpTextWatcher otpTextWatcher = new OtpTextWatcher(pre, this, box, next, 1);
            box.addTextChangedListener(otpTextWatcher);
            results.add(Unit.INSTANCE);
            index = nextIndex;
        }
    }

    public final void addSeparator() {
        ImageView separator = new ImageView(getContext());
        // Sets gravity on this row, not on the separator, on each call.
        setGravity(17);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(0);
        shape.setColor(separatorColor);
        shape.setSize(y0_2.u(separatorWidth), y0_2.u(separatorHeight));
        separator.setImageDrawable(shape);
        addView((View) separator);
    }
    public final int getLength() {
        return this.length;
    }
    public final String getOtpText() {
        // Returns null when there are no boxes, whereas getText returns an empty string in that
        // case.
        if (this.boxes.isEmpty()) {
            return null;
        }
        // Limit -1 joins every box, with no separator, prefix or suffix.
        return CollectionsKt.joinToString(this.boxes, "", "", "", -1, "...", (Function1) EditTextLambda.Text);
    }

    public final String getText() {
        return CollectionsKt.joinToString(this.boxes, "", "", "", -1, "...", (Function1) EditTextLambda.TextAlternate);
    }

    public final void setOnTextChanged(Function1 onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }
}
