/*
 * A Drawable that draws a 270-degree round-capped arc and spins it by rescheduling itself. start
 * sets running and draws one frame, and each run advances the start angle and queues the next run
 * about 16 ms later while running. stop clears the flag and removes the pending run.
 */
package com.fast.datingfriends.df_utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A spinning arc.
 */
public class DF_ProgressCanvas extends Drawable implements Animatable, Runnable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float angle;
    private boolean running;

    public DF_ProgressCanvas(int color, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(getBounds());
        // Insets by half the stroke so the stroke, centered on the path, stays inside the bounds;
        // e.g. stroke 8 on 100x100 bounds puts the arc on a 92x92 oval.
        rect.inset(half, half);
        // Sweeps 270 degrees from the current angle, leaving a quarter-circle gap.
        canvas.drawArc(rect, angle, 270, false, paint);
    }

    @Override
    public void run() {
        // Adds 10 degrees a frame and wraps, so 350 becomes 0; at about 16 ms a frame one turn
        // takes 36 frames, roughly 0.58 s.
        angle = (angle + 10) % 360;
        invalidateSelf();
        if (running) {
            // scheduleSelf works through the drawable's Callback, usually its host view; without
            // one nothing is scheduled.
            scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }
    }

    @Override
    public void start() {
        // The guard stops a second start from queueing a second loop, which would double the
        // speed.
        if (!running) {
            running = true;
            run();
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because only the arc is painted and the rest of the bounds stays
        // see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
