/*
 * Custom wheel picker driven by one signed pixel offset, totalScrollY, counted from initPosition.
 * Touch moves add the finger's raw Y change to that offset. scrollBy hands a fling velocity to
 * InertiaTimerTask on a shared background thread. The main-thread handler turns messages into
 * redraws or a snap. snapToItem rounds the offset to whole rows and tells the listener. onDraw and
 * getCurrentItem both turn the offset into adapter positions, wrapping the same way when looping.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.reading.adapter.ItemList;
import reading.callback.ItemSelectListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel picker drawn in code. Seven rows are visible; the centre row is the current
 * item, drawn darker and followed by the label, between two divider lines. totalScrollY is how
 * far (px) the wheel has moved from initPosition; a drag moves it directly, a fling runs
 * InertiaTimerTask, and when the motion ends the wheel snaps to the nearest row and reports it to
 * the item-selected listener. With cyclic (isLoop) set the items repeat; otherwise the scroll
 * stops at the first and the last item.
 */
public class WheelView extends View {

    /**
     * Rows that fit in the measured height; onDraw also draws one extra row past each end so rows
     * sliding in are not cut off.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * Row height as a multiple of the text size in px.
     */
    private static final float LINE_SPACING = 2.0f;
    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SNAP = 2000;

    /**
     * One background thread shared by all wheels runs the fling steps.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "WheelView");
                    // A daemon thread, so a pending fling step never keeps the JVM alive on its
                    // own.
                    thread.setDaemon(true);
                    return thread;
                }
            });

    /**
     * Main-thread handler: 1000 redraws, 2000 (the end of a fling) snaps to the nearest row.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // This handler runs on the main looper, so a message sent from any thread still
            // redraws or snaps on the UI thread.
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SNAP) {
                snapToItem();
            }
        }
    };

    /**
     * Signed pixel offset: positive moves toward later items (a finger dragging up adds to it),
     * negative toward earlier ones; these fields are package-private, so other classes in the
     * package can use them.
     */
    int totalScrollY;
    boolean isLoop = true;
    /**
     * Row height in px, set by setTextSize; onDraw and snapToItem do nothing while it is zero or
     * less.
     */
    float itemHeight;
    /**
     * Adapter position shown in the centre while totalScrollY is 0.
     */
    int initPosition;

    private ItemList adapter;
    private ItemSelectListener onItemSelectedListener;
    private String label;
    private final GestureDetector gestureDetector;
    /**
     * Handle of the running fling, null when none.
     */
    private ScheduledFuture<?> future;
    /**
     * Raw screen Y of the last touch event, used for per-move deltas.
     */
    private float previousY;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paintOuter.setColor(Color.parseColor("#A8A8A8"));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(Color.parseColor("#2A2A2A"));
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(Color.parseColor("#D5D5D5"));
        // This also sets itemHeight; the paints already exist, because field initialisers run
        // before this constructor body.
        setTextSize(16);
    }

    /**
     * Text size in sp; the row height is twice the text size.
     */
    public final void setTextSize(float size) {
        // 16 sp at scaledDensity 3 gives 48 px text and a 96 px row.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        itemHeight = px * LINE_SPACING;
        requestLayout();
        invalidate();
    }

    public final void setAdapter(ItemList adapter) {
        this.adapter = adapter;
        // Only the offset resets; initPosition is kept, so the new list centres on that position.
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Text drawn after the centre item, e.g. a unit.
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    public final void setOnItemSelectedListener(ItemSelectListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Shows the item at this position in the centre, with no animation and no listener call.
     */
    public final void setCurrentItem(int currentItem) {
        // The fling is stopped first so it does not go on after the jump.
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Position of the centre row in the adapter.
     */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // With initPosition 3, totalScrollY 250 and 96 px rows, 250 / 96 is 2.60, which rounds to
        // 3, giving position 6.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // The double modulo keeps negative positions in range: -2 with 5 items gives 3, and 6
            // with 5 items gives 1.
            return ((position % count) + count) % count;
        }
        // Without looping, the position is held to 0..count-1.
        return Math.max(0, Math.min(count - 1, position));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.size();
    }

    /**
     * Starts a fling with the given vertical velocity (px/s).
     */
    void scrollBy(float velocityY) {
        cancelFuture();
        // The first step runs at once, then each later one 5 ms after the previous step ends,
        // until cancelled.
        future = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Stops a running fling.
     */
    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) also interrupts a step that is running.
            future.cancel(true);
            future = null;
        }
    }

    private void snapToItem() {
        // Any scheduled fling is stopped so it cannot move the wheel off the row chosen here.
        cancelFuture();
        if (itemHeight <= 0) {
            return;
        }
        // Without looping, the offset is first held within the list so the snap lands on a real
        // item.
        if (!isLoop) {
            clampScroll();
        }
        // The offset becomes the nearest whole number of rows: 250 with 96 px rows rounds to 3
        // rows, so 288.
        totalScrollY = Math.round(Math.round(totalScrollY / itemHeight) * itemHeight);
        invalidate();
        // The listener hears every snap, even when the row did not change.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    private void clampScroll() {
        // With initPosition 2, 10 items and 96 px rows, the offset may range from -192 to 672.
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        if (totalScrollY < top) {
            totalScrollY = (int) top;
        } else if (totalScrollY > bottom) {
            totalScrollY = (int) bottom;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Seven 96 px rows ask for 672 px; resolveSize lets an exact or tighter parent limit win.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // floor rather than a cast, so negative offsets work: -50 px with 96 px rows gives change
        // -1 and offset 46.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        int half = VISIBLE_ITEMS / 2;
        // half is 3, so i runs from -4 to 4.
        for (int i = -half - 1; i <= half + 1; i++) {
            int position = initPosition + change + i;
            if (isLoop) {
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight - offset;
            // For offset 250 the row at i = 1 sits 38 px from the centre, under half a row, so it
            // is drawn as the centre, matching getCurrentItem's rounding.
            boolean isCenter = Math.abs(rowCenter - centerY) < itemHeight / 2;
            Paint paint = isCenter ? paintCenter : paintOuter;
            String text = String.valueOf(adapter.getItem(position));
            if (isCenter && label != null) {
                text = text + label;
            }
            // ascent is negative, so this shifts the baseline to centre the glyphs on rowCenter.
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
        // The two lines bound the centre row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; its result decides below whether lifting the finger
        // snaps.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling in progress.
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                // Fractions of a pixel are dropped on each move.
                totalScrollY += (int) dy;
                // Without looping, the drag stops at the first and last item.
                if (!isLoop) {
                    clampScroll();
                }
                invalidate();
                break;
            default:
                // On up or cancel the wheel snaps now, unless the gesture detector consumed the
                // event.
                if (!flung) {
                    snapToItem();
                }
                break;
        }
        // Every event is consumed so the view keeps getting the whole gesture after ACTION_DOWN.
        return true;
    }
}
