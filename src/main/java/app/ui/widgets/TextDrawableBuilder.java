/*
 * Mutable settings for TextDrawable. build always uses an oval shape and takes the fill color and
 * text as arguments, while color, bold, typeface, textSize and strokeWidth keep earlier
 * assignments, otherwise 0, false or null.
 */
package app.ui.widgets;

import android.graphics.Typeface;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

public final class TextDrawableBuilder {
    public int color;
    public boolean bold;
    public Typeface typeface;
    public int textSize;
    public int fillColor;
    public int strokeWidth;
    public RectShape shape;
    public String text;

    public TextDrawableBuilder() {
    }

    public TextDrawable build(int fillColor, String text) {
        this.shape = new OvalShape();
        this.fillColor = fillColor;
        this.text = text;
        return new TextDrawable(this);
    }
}
