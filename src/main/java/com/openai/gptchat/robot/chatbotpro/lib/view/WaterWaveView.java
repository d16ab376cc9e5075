/*
 * Builds a clip shape in onSizeChanged, then on each onDraw fills it with the background colour,
 * paints the two wave bands up to a surface line, draws the border and the percent text outside
 * the clip, and moves the wave offsets on. Every onDraw posts the next frame, so the view keeps
 * redrawing itself until release sets released. The level changes through setProgress, or through
 * animateLevelTo, whose ValueAnimator writes level on each update and reports to the WaveListener.
 * onDraw depends on shapePath and shapeBounds, which only onSizeChanged fills.
 */
package com.openai.gptchat.robot.chatbotpro.lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.openai.gptchat.robot.chatbotpro.lib.R;

/**
 * Water in a circle, a square or the whole view (showShape): two sine waves, wave2 behind wave1, over
 * waveBgColor, moving sideways every intervalTime ms. The surface stands at level x levelRatio of the
 * shape's height; the level is a fraction of it: precent at first, progress / 100, or animated by
 * animateLevelTo. A border and, when textSize is set, the level in percent are drawn over the water.
 */
public class WaterWaveView extends View {
    /**
     * Only animateLevelTo calls these. onStart comes when the animator starts and onProgress after
     * each level update. Each animation then ends with onCancel or onFinish, never both.
     */
    public interface WaveListener {
        void onStart();

        void onProgress();

        void onFinish();

        void onCancel();
    }

    /**
     * These are the showShape values. Any other value uses the whole view rectangle, with a
     * rectangular clip and border.
     */
    private static final int CIRCLE = 0;
    private static final int SQUARE = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wave1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wave2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The same path is reused for both waves on every frame, so drawWave resets it before each use
     * instead of allocating a new one.
     */
    private final Path wavePath = new Path();
    /**
     * The clip outline and its bounding box are both rebuilt in onSizeChanged. For CIRCLE and
     * SQUARE the box is the centred square whose side is min(w, h).
     */
    private final Path shapePath = new Path();
    private final RectF shapeBounds = new RectF();
    private final int intervalTime;
    private final int shape;
    private final float wave1Height;
    private final float wave1Length;
    private final float wave2Height;
    private final float wave2Length;
    /**
     * Phase shifts in pixels that onDraw moves on each frame. The modulo keeps their size under
     * one wavelength.
     */
    private float wave1Offset;
    private float wave2Offset;
    /**
     * Scales level only when the surface is placed. With levelRatio 0.5 and level 1 the water
     * reaches half height, but the text still shows 100%.
     */
    private float levelRatio = 1;
    /**
     * A fraction of the shape height, where 0 is empty and 1 is full.
     */
    private float level;
    /**
     * Kept so that a later animateLevelTo or release can cancel the animation that is running.
     */
    private ValueAnimator levelAnimator;
    private WaveListener waveListener;
    /**
     * Set by release. After that, onDraw stops moving the waves and posts no further frames, and
     * no code shown here clears it.
     */
    private boolean released;

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns the dp defaults below into pixels. getDimension already returns pixels for values
        // given in XML.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaterWaveView);
        wave1Paint.setColor(a.getColor(R.styleable.WaterWaveView_wave1Color, 0xFF42A5F5));
        wave2Paint.setColor(a.getColor(R.styleable.WaterWaveView_wave2Color, 0x8042A5F5));
        backgroundPaint.setColor(a.getColor(R.styleable.WaterWaveView_waveBgColor, 0xFFE3F2FD));
        // When no border colour is set, the border uses the front wave's colour.
        borderPaint.setColor(a.getColor(R.styleable.WaterWaveView_borderColor, wave1Paint.getColor()));
        // The default width of 0 leaves out the border, because onDraw only strokes it when the
        // width is positive.
        borderPaint.setStrokeWidth(a.getDimension(R.styleable.WaterWaveView_borderWidth, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(a.getColor(R.styleable.WaterWaveView_textColor, 0xFFFFFFFF));
        // A size of 0, the default, likewise hides the percent text.
        textPaint.setTextSize(a.getDimension(R.styleable.WaterWaveView_textSize, 0));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Milliseconds between frames. The default of 30 gives about 33 frames a second.
        intervalTime = a.getInt(R.styleable.WaterWaveView_intervalTime, 30);
        // Read as the starting fraction, not a percentage: a value of 0.5 starts the view half
        // full.
        level = a.getFloat(R.styleable.WaterWaveView_precent, 0);
        shape = a.getInt(R.styleable.WaterWaveView_showShape, CIRCLE);
        wave1Height = a.getDimension(R.styleable.WaterWaveView_wave1Height, 6 * density);
        wave1Length = a.getDimension(R.styleable.WaterWaveView_wave1Length, 160 * density);
        wave1Offset = a.getDimension(R.styleable.WaterWaveView_wave1Offset, 0);
        wave2Height = a.getDimension(R.styleable.WaterWaveView_wave2Height, 8 * density);
        wave2Length = a.getDimension(R.styleable.WaterWaveView_wave2Length, 160 * density);
        // The default offset of 40 dp starts the back wave a quarter of its default 160 dp
        // wavelength out of step with the front one.
        wave2Offset = a.getDimension(R.styleable.WaterWaveView_wave2Offset, 40 * density);
        a.recycle();
    }

    public void setLevelRatio(float levelRatio) {
        this.levelRatio = levelRatio;
        invalidate();
    }

    /**
     * Takes a percentage, so 75 becomes level 0.75. It does not cancel a running animateLevelTo,
     * and that animation's next update overwrites this level.
     */
    public void setProgress(int progress) {
        level = progress / 100f;
        invalidate();
    }

    public void setWaveListener(WaveListener waveListener) {
        this.waveListener = waveListener;
    }

    /** Moves the level from where it is to the given fraction over the duration, telling the listener. */
    public void animateLevelTo(float target, long duration) {
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
        // The animation starts from the current level, so a new one picks up wherever a cancelled
        // one stopped.
        levelAnimator = ValueAnimator.ofFloat(level, target);
        levelAnimator.setDuration(duration);
        levelAnimator.addUpdateListener(animation -> {
            level = (Float) animation.getAnimatedValue();
            invalidate();
            if (waveListener != null) {
                waveListener.onProgress();
            }
        });
        levelAnimator.addListener(new AnimatorListenerAdapter() {
            // A flag for this one animation. ValueAnimator still calls onAnimationEnd after
            // onAnimationCancel, and this flag stops a cancelled run from also reporting onFinish.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (waveListener != null) {
                    waveListener.onStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                if (waveListener != null) {
                    waveListener.onCancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && waveListener != null) {
                    waveListener.onFinish();
                }
            }
        });
        levelAnimator.start();
    }

    /** Stops the level animation and the waves' motion. */
    public void release() {
        // A frame that is already posted still draws once, sees the flag, and posts no further
        // frames.
        released = true;
        if (levelAnimator != null) {
            // Cancelling passes through the listener adapter, so a set WaveListener gets onCancel.
            levelAnimator.cancel();
            levelAnimator = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 300 x 200 view, side is 200, so a CIRCLE or SQUARE gets the bounds (50, 0, 250,
        // 200).
        float side = Math.min(w, h);
        if (shape == CIRCLE || shape == SQUARE) {
            shapeBounds.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        } else {
            shapeBounds.set(0, 0, w, h);
        }
        shapePath.reset();
        if (shape == CIRCLE) {
            shapePath.addCircle(shapeBounds.centerX(), shapeBounds.centerY(), side / 2, Path.Direction.CW);
        } else {
            shapePath.addRect(shapeBounds, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Clipping to the shape stops the square wave paths from spilling past a circle's edge.
        canvas.clipPath(shapePath);
        canvas.drawRect(shapeBounds, backgroundPaint);
        // Measured up from the bottom, because y grows downward. With bounds 0 to 200 high, level
        // 0.5 and levelRatio 1, the surface is at y = 200 - 200 * 0.5 = 100.
        float surface = shapeBounds.bottom - shapeBounds.height() * level * levelRatio;
        // The back wave is drawn first, so the front wave paints over it.
        drawWave(canvas, wave2Paint, surface, wave2Height, wave2Length, wave2Offset);
        drawWave(canvas, wave1Paint, surface, wave1Height, wave1Length, wave1Offset);
        canvas.restore();
        // The border and text come after restore, so the clip does not cut them.
        float border = borderPaint.getStrokeWidth();
        if (border > 0) {
            RectF inner = new RectF(shapeBounds);
            // Strokes straddle their outline. Insetting by half the width keeps the whole border
            // inside the bounds.
            inner.inset(border / 2, border / 2);
            if (shape == CIRCLE) {
                canvas.drawOval(inner, borderPaint);
            } else {
                canvas.drawRect(inner, borderPaint);
            }
        }
        if (textPaint.getTextSize() > 0) {
            // Shows the level as a rounded percent, so 0.456 shows 46%. Subtracting half of
            // descent + ascent (ascent is negative) moves the baseline down so the glyphs sit
            // centred.
            canvas.drawText(Math.round(100 * level) + "%", shapeBounds.centerX(),
                    shapeBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        if (!released) {
            // The front wave moves 1/50 of its wavelength per frame and the back wave 1/80. At 30
            // ms per frame, one wavelength takes 1.5 s for the front wave and 2.4 s for the back,
            // so the two bands never move in step.
            wave1Offset = (wave1Offset + wave1Length / 50) % wave1Length;
            wave2Offset = (wave2Offset + wave2Length / 80) % wave2Length;
            // Each draw schedules the next one, and that is the whole animation loop. The new
            // offsets show on the following frame.
            postInvalidateDelayed(intervalTime);
        }
    }

    private void drawWave(Canvas canvas, Paint paint, float surface, float height, float length, float offset) {
        wavePath.reset();
        // Starting at the bottom-left corner, then following the sine and closing through the
        // bottom-right corner, makes the path fill everything below the wave.
        wavePath.moveTo(shapeBounds.left, shapeBounds.bottom);
        // Samples every 2 px. The last sample can fall short of the right edge, and the lineTo
        // after the loop covers that gap.
        for (float x = shapeBounds.left; x <= shapeBounds.right; x += 2) {
            // One full sine period spans length pixels. With length 160 and offset 40, the point
            // at left + 120 has phase 2π, the same height as the left edge.
            double phase = 2 * Math.PI * (x - shapeBounds.left + offset) / length;
            // The wave swings height pixels above and below the surface line.
            wavePath.lineTo(x, surface + height * (float) Math.sin(phase));
        }
        wavePath.lineTo(shapeBounds.right, shapeBounds.bottom);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }
}
