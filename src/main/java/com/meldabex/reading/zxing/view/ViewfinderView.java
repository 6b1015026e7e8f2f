/*
 * Draws the scanning overlay from the view's own size on each onDraw: it computes a centred
 * square, dims the four bands around it, paints green corner brackets and moves a thin line one
 * step down through the square. Every draw asks for the square's area to be redrawn 20 ms later,
 * so the line keeps moving as long as the view is drawn. drawViewfinder puts the line back to its
 * start and redraws.
 */
package com.meldabex.reading.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens everything outside a centred square frame, marks the
 * frame's corners and sweeps a scan line through it while scanning goes on.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.GREEN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * Corner sizes are fixed once from screen density, e.g. at density 3 an arm is 60 px long and
     * 12 px thick.
     */
    private final int cornerLength;
    private final int cornerWidth;
    private int lineTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        cornerLength = (int) (20 * density);
        cornerWidth = (int) (4 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The square takes five eighths of the shorter side, e.g. a 1080x1920 view gives side 675,
        // left 202 and top 622.
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setColor(MASK_COLOR);
        // The four bands (above, left, right, below) do not overlap, so the translucent mask is
        // never painted twice and the square itself stays clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // Each corner is two rectangles, a horizontal and a vertical arm, both anchored at the
        // square's corner point.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The scan line moves down a few pixels each frame and starts over at the top.
        if (lineTop < frame.top || lineTop > frame.bottom - cornerWidth) {
            lineTop = frame.top;
        } else {
            lineTop += cornerWidth;
        }
        // The line is inset by cornerWidth on each side and is cornerWidth/2 + 1 px tall, so it is
        // at least 1 px high even when cornerWidth is 0 or 1.
        canvas.drawRect(frame.left + cornerWidth, lineTop, frame.right - cornerWidth, lineTop + cornerWidth / 2 + 1, paint);

        // Only the square is invalidated, and because this runs inside onDraw it keeps the
        // animation loop going for as long as the view is drawn.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * Restarts the drawing after a result was handled.
     */
    public void drawViewfinder() {
        // -1 lies outside any frame, so the next onDraw starts the line at frame.top again.
        lineTop = -1;
        invalidate();
    }
}
