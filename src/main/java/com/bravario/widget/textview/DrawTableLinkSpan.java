/*
 * Replaces its range of text with a fixed label. The label is measured with the current paint, so
 * the layout reserves exactly its width.
 */
package com.bravario.widget.textview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Stands in for a whole table in the text: draws a short link label in the link colour.
 */
public class DrawTableLinkSpan extends ReplacementSpan {
    private static final String TABLE_LINK_TEXT = "[表格]";

    /**
     * Returns a fresh span on each call, so one template can mark many tables; a single span
     * object marks only one range of a text.
     */
    public DrawTableLinkSpan newInstance() {
        return new DrawTableLinkSpan();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(TABLE_LINK_TEXT);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its colour is put back after the label
        // is drawn.
        int color = paint.getColor();
        if (paint instanceof TextPaint) {
            paint.setColor(((TextPaint) paint).linkColor);
        }
        canvas.drawText(TABLE_LINK_TEXT, x, y, paint);
        paint.setColor(color);
    }
}
