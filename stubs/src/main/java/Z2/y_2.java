// Stand-in for the TextDrawable library's drawable (com.amulyakhare.textdrawable.TextDrawable), which
// is not served here: the builder's shape filled with its colour, the text centred on it.
package Z2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

/**
 * Fills the builder's shape, strokes an optional border and centres the text.
 */
public final class y_2 extends ShapeDrawable {
    /** The default size of the drawable (-1: its bounds). */
    public static final int i = -1;

    private final String text;

    private final int fontSize;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int borderThickness;

    public y_2(x_2 builder) {
        super(builder.e);
        this.text = builder.a;
        this.fontSize = builder.g;
        this.borderThickness = builder.c;
        getPaint().setColor(builder.b);
        textPaint.setColor(builder.f);
        textPaint.setFakeBoldText(builder.h);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (builder.d != null) {
            textPaint.setTypeface(builder.d);
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(builder.c);
        // The border takes the fill colour here; TextDrawable draws it a darker shade.
        borderPaint.setColor(builder.b);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        if (borderThickness > 0) {
            getShape().draw(canvas, borderPaint);
        }
        int width = bounds.width();
        int height = bounds.height();
        textPaint.setTextSize(fontSize < 0 ? Math.min(width, height) / 2f : fontSize);
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }
}
