package imaging;

import android.graphics.Typeface;
import android.graphics.drawable.shapes.RectShape;

import app.ui.widgets.TextDrawableBuilder;

public final class DrawableFactory {

    /**
     * Returns a new builder on each call, so callers can change its fields without affecting
     * others: no text, gray fill, white text, no outline, a rectangle, sans-serif-light, font size
     * -1 (taken from the bounds), not bold.
     */
    public static TextDrawableBuilder builder() {
        TextDrawableBuilder builder = new TextDrawableBuilder();
        builder.text = "";
        builder.fillColor = -7829368;
        builder.color = -1;
        builder.strokeWidth = 0;
        builder.shape = new RectShape();
        builder.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        builder.textSize = -1;
        builder.bold = false;
        return builder;
    }
}
