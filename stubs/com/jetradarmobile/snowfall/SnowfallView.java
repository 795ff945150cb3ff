package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Stand-in for the snowfall view library, which no registry here serves: a view that draws a few
 * white flakes falling while started.
 */
public class SnowfallView extends View {
    private static final int FLAKES = 30;
    private final float[] flakeX = new float[FLAKES];
    private final float[] flakeY = new float[FLAKES];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private boolean falling;

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Scatters the flakes over the view and starts them falling. */
    public void restartFalling() {
        for (int i = 0; i < FLAKES; i++) {
            flakeX[i] = random.nextFloat();
            flakeY[i] = random.nextFloat();
        }
        falling = true;
        invalidate();
    }

    public void stopFalling() {
        falling = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!falling) {
            return;
        }
        for (int i = 0; i < FLAKES; i++) {
            canvas.drawCircle(flakeX[i] * getWidth(), flakeY[i] * getHeight(), 6, paint);
            // Three speeds; a flake that leaves the bottom comes back at the top.
            flakeY[i] = (flakeY[i] + 0.004f * (1 + i % 3)) % 1f;
        }
        postInvalidateOnAnimation();
    }
}
