/*
 * Draws a spinning prize wheel and animates it to a chosen stop. setData supplies the wedges,
 * setRound the number of extra full turns, and setLuckyRoundItemSelectedListener the callback.
 * startLuckyWheelWithTargetIndex animates the angle field, which onDraw adds to every wedge's
 * position, and the spinning flag blocks a second spin until the first ends.
 */
package com.midetra.pahdwallpapers.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

/**
 * A wheel with one wedge per LuckyItem and a fixed pointer at the top. At rest with angle 0 wedge
 * i is centred i wedges clockwise from the pointer. startLuckyWheelWithTargetIndex(index) turns it
 * round times and stops with wedge (index == 0 ? 0 : index - 1) under the pointer, the item
 * SpinActivity announces for that index, then tells the listener the index it was given.
 */
public class LuckyWheelView extends View {

    /**
     * Called once per finished spin with the index passed to startLuckyWheelWithTargetIndex, not
     * the wedge number derived from it.
     */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    /**
     * Milliseconds, so each spin lasts four seconds.
     */
    private static final long SPIN_DURATION = 4000;

    /**
     * Held as given, without a copy; onDraw reads it on every frame.
     */
    private List<LuckyItem> data;
    /**
     * Full turns added before the final offset; left at 0, the wheel stops within one turn.
     */
    private int round;
    /**
     * Clockwise rotation in degrees added to every wedge; it keeps the last spin's end value and
     * is reduced mod 360 when the next spin starts.
     */
    private float angle;
    private boolean spinning;
    private LuckyRoundItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(3, 0, 0, Color.BLACK);
    }

    public void setData(List<LuckyItem> data) {
        this.data = data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(final int index) {
        if (spinning) {
            return;
        }
        spinning = true;
        // Needs setData with at least one item first; with null data this throws, and with an
        // empty list the sweep is infinite.
        float sweep = 360f / data.size();
        int wedge = index == 0 ? 0 : index - 1;
        float start = angle % 360;
        // Worked example with 6 items, so sweep 60, and index 3: wedge 2, end value 360*round +
        // (360-120)%360 = 360*round + 240. onDraw then centres wedge 2 at -90 + 120 + 240 = 270,
        // which is -90, the top. Index 0 ends at 360*round, putting wedge 0 on top.
        ValueAnimator animator = ValueAnimator.ofFloat(start, 360f * round + (360 - wedge * sweep) % 360);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before the listener runs, so the listener can start another
                // spin straight away.
                spinning = false;
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a square: the width, or the smaller of width and height when the height is
        // constrained.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 90% of half the side leaves room for the pointer, which rises radius/10 above the rim:
        // 1.1 * 0.9 = 0.99 of half the side, still inside the view.
        float radius = Math.min(cx, cy) * 0.9f;
        float sweep = 360f / data.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius / 7);
        for (int i = 0; i < data.size(); i++) {
            // canvas angles run clockwise from 3 o'clock, so -90 is the top, under the pointer
            float middle = -90 + i * sweep + angle;
            paint.setColor(data.get(i).color);
            // The arc starts half a sweep before the wedge's middle and covers one sweep;
            // useCenter true closes it through the centre into a wedge.
            canvas.drawArc(oval, middle - sweep / 2, sweep, true, paint);
            double rad = Math.toRadians(middle);
            // Labels sit at 70% of the radius along the wedge's middle line; adding a third of the
            // text size drops the baseline so the text looks vertically centred.
            canvas.drawText(data.get(i).text, cx + (float) Math.cos(rad) * radius * 0.7f,
                    cy + (float) Math.sin(rad) * radius * 0.7f + textPaint.getTextSize() / 3, textPaint);
        }
        pointer.reset();
        // A triangle with its base radius/10 above the rim and its tip radius/8 inside it, centred
        // on the top.
        pointer.moveTo(cx - radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx + radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx, cy - radius + radius / 8);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
