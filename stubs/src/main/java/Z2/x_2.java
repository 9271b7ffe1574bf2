// Stand-in for the TextDrawable library's builder (com.amulyakhare.textdrawable.TextDrawable.Builder),
// which is not served here: the text, colours, border, font and shape that a text drawable is drawn with.
package Z2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public final class x_2 {
    /** The text. */
    public String a = "";

    /** The shape's colour. */
    public int b = Color.GRAY;

    /** The border thickness, in pixels. */
    public int c;

    /** The text's typeface. */
    public Typeface d;

    /** The shape. */
    public Shape e = new RectShape();

    /** The text's colour. */
    public int f = Color.WHITE;

    /** The font size, in pixels; -1 fits the text to the bounds. */
    public int g = -1;

    /** Whether the text is bold. */
    public boolean h;

    /** A drawable of the text on the shape in the colour (build). */
    public y_2 a(int color, String text) {
        this.b = color;
        this.a = text;
        return new y_2(this);
    }
}
