/*
 * A shape drawable that fills a shape with a color and draws one centered text string over it,
 * with an optional outline. Every setting is copied from a TextDrawableBuilder at construction.
 * The builder's shape and fill color go to the ShapeDrawable paint, while text color, weight,
 * typeface and stroke go to a text paint; an outline paint reuses the text color. draw paints the
 * shape, then the outline if strokeWidth is positive, then the text, and derives the font size
 * from the bounds when fontSize is negative.
 */
package app.ui.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import kotlin.jvm.internal.Intrinsics;

public final class TextDrawable extends ShapeDrawable {
    public final RectShape shape;
    public final int intrinsicHeight;
    public final int intrinsicWidth;
    public final String text;
    public final int fontSize;
    public final int strokeWidth;
    public final Paint textPaint;
    public final Paint strokePaint;
    public static final int DEFAULT_VALUE = 0;

    public TextDrawable(TextDrawableBuilder builder) {
        super(builder.shape);
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.shape = builder.shape;
        // Both intrinsic sizes are always -1, so the drawable reports no intrinsic size and draw
        // works from the bounds.
        this.intrinsicHeight = -1;
        this.intrinsicWidth = -1;
        this.text = builder.text;
        getPaint().setColor(builder.fillColor);
        this.fontSize = builder.textSize;
        Paint textPaint = new Paint();
        this.textPaint = textPaint;
        this.textPaint.setColor(builder.color);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFakeBoldText(builder.bold);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTypeface(builder.typeface);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // With Paint.Style.FILL, the stroke width set on the text paint does not change how the
        // text is drawn; the outline uses strokePaint.
        this.textPaint.setStrokeWidth(builder.strokeWidth);
        this.strokeWidth = builder.strokeWidth;
        Paint strokePaint = new Paint();
        this.strokePaint = strokePaint;
        this.strokePaint.setColor(this.textPaint.getColor());
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        if (this.strokeWidth > 0) {
            RectF rectF = new RectF(getBounds());
            // The rect is inset by half the stroke because the outline is centered on the rect
            // edge; a stroke of 4 on 100x100 bounds is drawn from 2 to 98, inside the bounds.
            rectF.inset(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f);
            if (this.shape instanceof OvalShape) {
                canvas.drawOval(rectF, this.strokePaint);
            } else if (this.shape instanceof RoundRectShape) {
                // Round rects are outlined with radius 0, so the outline has square corners.
                canvas.drawRoundRect(rectF, 0.0f, 0.0f, this.strokePaint);
            } else {
                canvas.drawRect(rectF, this.strokePaint);
            }
        }
        // Save, translate and restore keep text coordinates relative to the bounds origin and
        // leave the canvas unchanged for later drawing.
        int saveCount = canvas.save();
        canvas.translate((float) bounds.left, (float) bounds.top);
        int width = this.intrinsicWidth < 0 ? bounds.width() : this.intrinsicWidth;
        int height = this.intrinsicHeight < 0 ? bounds.height() : this.intrinsicHeight;
        // A negative fontSize means half the smaller side; for example, 80x60 bounds give 30.
        int fontSize = this.fontSize < 0 ? Math.min(width, height) / 2 : this.fontSize;
        this.textPaint.setTextSize((float) fontSize);
        // x is the center because of Align.CENTER, and the baseline height/2 - (descent+ascent)/2
        // centers the glyph box vertically; with ascent -22, descent 6 and height 60, the baseline
        // is 30 + 8 = 38.
        canvas.drawText(this.text, width / 2.0f, (float) (height / 2)
                - ((this.textPaint.descent() + this.textPaint.ascent()) / 2.0f), this.textPaint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter apply only to the text paint; the shape fill and the outline
        // are unaffected.
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.textPaint.setColorFilter(colorFilter);
    }
}
