/*
 * Builds and updates the background drawable of a MaterialButton from the tint, stroke, ripple,
 * corner and inset settings held in its fields. rebuildBackground assembles a RippleDrawable whose
 * content is an InsetDrawable around a two-shape LayerDrawable and whose mask is rippleMask, then
 * installs it on the button. The other methods reach back into that tree by fixed layer indexes,
 * so they return null or do nothing until rebuildBackground has run. updatePadding,
 * updateShapeAppearance and updateTintColors change settings afterwards, and all shapes are built
 * from the shapeAppearance model.
 */
package app.ui.button;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.ripple.RippleUtils;

import androidx.core.view.ViewCompat;
import Q.f0_2;

import Q9.h_2;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {

    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public boolean checkable;
    public ShapeAppearanceModel shapeAppearance;

    public final MaterialButton button;
    public RippleDrawable rippleDrawable;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public MaterialShapeDrawable rippleMask;
    public int cornerRadius;
    public int strokeWidth;
    public boolean hasStroke = false;
    /**
     * When true, updatePadding stores the new insets without rebuilding the background, so they
     * take effect at the next rebuildBackground call.
     */
    public boolean suppressUpdate = false;
    public boolean suppressBackground = false;
    public int iconTintColor;
    public boolean shouldDrawBackground = true;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * A RippleDrawable built with content and mask has two layers, so here this returns layer 1,
     * the ripple mask; a third layer, when present, is taken instead.
     */
    public final Shapeable getInnerShape() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.rippleDrawable.getDrawable(2);
            }
            return (Shapeable) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * true selects layer 0 of the inner list, the transparent stroke shape, and false selects
     * layer 1, the tinted background shape; both are null before the first rebuildBackground.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean z) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // The inset wraps a layer list of the surface shape (0) and the background shape (1).
            InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
            LayerDrawable layerDrawable2 = (LayerDrawable) insetDrawable.getDrawable();
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) layerDrawable2.getDrawable(!z ? 1 : 0);
            return materialShapeDrawable;
        }
        return null;
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // Each getter walks the drawable tree again; before any rebuild all three steps are
        // skipped and the model only takes effect at the next rebuild.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getInnerShape() != null) {
            getInnerShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updatePadding(int i, int i2) {
        WeakHashMap weakHashMap = f0_2.a;
        MaterialButton materialButton = this.button;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets are captured before being overwritten so the padding can shift by the
        // difference: top padding 10, old inset 4 and new inset 6 give a top padding of 12.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        if (!this.suppressUpdate) {
            rebuildBackground();
        }
        // Start and end padding are written back unchanged; only top and bottom move by the inset
        // delta.
        ViewCompat.setPaddingRelative(materialButton, paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    public final void rebuildBackground() {
        LayerDrawable layerDrawable;
        int i;
        // The background shape takes backgroundTint, and backgroundTintMode only when one is set,
        // so a null mode leaves the drawable's own tint mode in place.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        float f = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColor;
        // The cornerRadius value goes into the state field k, and the state's d field is replaced
        // with strokeColor only when it differs, refreshing the drawable through onStateChange.
        materialShapeDrawable.d.k = f;
        materialShapeDrawable.invalidateSelf();
        h_2 shapeDrawableState = materialShapeDrawable.d;
        if (shapeDrawableState.d != colorStateList) {
            shapeDrawableState.d = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        // The second shape is tinted 0 so its fill is transparent; it carries the theme colour
        // looked up by attribute when hasStroke is set, otherwise colour 0.
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable2.setTint(0);
        float f2 = this.cornerRadius;
        if (this.hasStroke) {
            i = MaterialColors.getColor(materialButton, 2130968893);
        } else {
            i = 0;
        }
        materialShapeDrawable2.d.k = f2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(i);
        h_2 shapeDrawableState2 = materialShapeDrawable2.d;
        if (shapeDrawableState2.d != valueOf) {
            shapeDrawableState2.d = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint -1 sets every ARGB bit, making the mask fully opaque so the ripple covers the whole
        // shape.
        DrawableCompat.setTint(this.rippleMask, -1);
        ColorStateList sanitizeRippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        // The stroke shape is listed first, so it is layer 0 and the background shape layer 1,
        // matching the indexes getShapeDrawable reads.
        layerDrawable = new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable});
        int i2 = this.insetLeft;
        int i3 = this.insetTop;
        int i4 = this.insetRight;
        int i5 = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, i2, i3, i4, i5);
        MaterialShapeDrawable materialShapeDrawable3 = this.rippleMask;
        // Assigning rippleDrawable inside the call makes the new tree visible to getShapeDrawable
        // and getInnerShape before the elevation step below.
        materialButton.setInternalBackground(this.rippleDrawable = new RippleDrawable(sanitizeRippleColor, insetDrawable, materialShapeDrawable3));
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            // The iconTintColor value is passed as the elevation, and the button's current
            // drawable state is copied so state-dependent colours match at once.
            shapeDrawable.setElevation(this.iconTintColor);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    public final void updateTintColors() {
        int i;
        // Only the existing drawables are updated, without rebuilding; the stroke shape is touched
        // only when the background shape also exists.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            shapeDrawable.d.k = f;
            shapeDrawable.invalidateSelf();
            h_2 shapeDrawableState = shapeDrawable.d;
            if (shapeDrawableState.d != colorStateList) {
                shapeDrawableState.d = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                if (this.hasStroke) {
                    i = MaterialColors.getColor(this.button, 2130968893);
                } else {
                    i = 0;
                }
                float f2 = this.cornerRadius;
                shapeDrawable2.d.k = f2;
                shapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(i);
                h_2 shapeDrawableState2 = shapeDrawable2.d;
                if (shapeDrawableState2.d != valueOf) {
                    shapeDrawableState2.d = valueOf;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
