/*
 * Reads its look from XML attributes once in the constructor, builds the progress shader in
 * onSizeChanged once the size is known, and redraws whenever setMax or setProgress invalidates.
 * The bounds square and the gradient are shared state that onDraw reads, so drawing relies on
 * onSizeChanged having run. The progress paint carries the gradient and the optional blur; the
 * background paint shares its stroke style, width and cap.
 */
package com.openai.gptchat.robot.chatbotpro.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.openai.gptchat.robot.chatbotpro.lib.R;

/**
 * A circle that fills clockwise from progress_start_degree in proportion to progress / max: a ring of
 * line_count ticks (line), a pie (solid) or an arc (solid_line), in a start-to-end colour gradient over
 * progress_background_color. The percentage is written in the middle when progress_text_size is set.
 */
public class CircleProgressBar extends View {
    /**
     * LINE and SOLID are progress_style values, while RADIAL and SWEEP are progress_shader values,
     * so SOLID and RADIAL both being 1 does not clash. Any other style takes the arc branch with
     * stroked paints, and shader 0 means a linear gradient.
     */
    private static final int LINE = 0;
    private static final int SOLID = 1;
    private static final int RADIAL = 1;
    private static final int SWEEP = 2;

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final boolean drawBackgroundOutsideProgress;
    private final int lineCount;
    private final float lineWidth;
    private final int style;
    private final int shader;
    private final int startColor;
    private final int endColor;
    private final int startDegree;
    private int max = 100;
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        drawBackgroundOutsideProgress = a.getBoolean(R.styleable.CircleProgressBar_drawBackgroundOutsideProgress, false);
        lineCount = a.getInt(R.styleable.CircleProgressBar_line_count, 45);
        lineWidth = a.getDimension(R.styleable.CircleProgressBar_line_width, 4 * density);
        style = a.getInt(R.styleable.CircleProgressBar_progress_style, LINE);
        shader = a.getInt(R.styleable.CircleProgressBar_progress_shader, 0);
        startColor = a.getColor(R.styleable.CircleProgressBar_progress_start_color, 0xFF3F8CFF);
        // With no end colour, the gradient has a single colour, so the fill is flat.
        endColor = a.getColor(R.styleable.CircleProgressBar_progress_end_color, startColor);
        startDegree = a.getInt(R.styleable.CircleProgressBar_progress_start_degree, -90);
        backgroundPaint.setColor(a.getColor(R.styleable.CircleProgressBar_progress_background_color, 0xFFE6E6E6));
        textPaint.setColor(a.getColor(R.styleable.CircleProgressBar_progress_text_color, startColor));
        // A text size of 0, the default, turns the percentage text off in onDraw.
        textPaint.setTextSize(a.getDimension(R.styleable.CircleProgressBar_progress_text_size, 0));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float blurRadius = a.getDimension(R.styleable.CircleProgressBar_progress_blur_radius, 0);
        if (blurRadius > 0) {
            progressPaint.setMaskFilter(new BlurMaskFilter(blurRadius,
                    BlurMaskFilter.Blur.values()[a.getInt(R.styleable.CircleProgressBar_progress_blur_style, 0)]));
        }
        // The stroke cap, like the blur style above, is an index into the enum's values(), so a
        // value outside its range throws ArrayIndexOutOfBoundsException.
        Paint.Cap cap = Paint.Cap.values()[a.getInt(R.styleable.CircleProgressBar_progress_stroke_cap, 0)];
        float strokeWidth = a.getDimension(R.styleable.CircleProgressBar_progress_stroke_width, density);
        a.recycle();
        for (Paint paint : new Paint[]{progressPaint, backgroundPaint}) {
            paint.setStyle(style == SOLID ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(cap);
        }
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Strokes are centred on the path, so stroked styles pull the circle in by half the width
        // to stay inside the view. For example, w 200, h 100 and stroke 10 give radius 45 and
        // bounds 55..145 by 5..95.
        float inset = style == SOLID ? 0 : progressPaint.getStrokeWidth() / 2;
        float radius = Math.min(w, h) / 2f - inset;
        float cx = w / 2f;
        float cy = h / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        Shader gradient;
        if (shader == RADIAL) {
            // RadialGradient needs a positive radius, so a very small view is clamped to 1.
            gradient = new RadialGradient(cx, cy, Math.max(radius, 1), startColor, endColor, Shader.TileMode.CLAMP);
        } else if (shader == SWEEP) {
            gradient = new SweepGradient(cx, cy, new int[]{startColor, endColor}, null);
            Matrix matrix = new Matrix();
            // SweepGradient starts its colours at 0 degrees (three o'clock); rotating by
            // startDegree puts startColor where the progress starts.
            matrix.setRotate(startDegree, cx, cy);
            gradient.setLocalMatrix(matrix);
        } else {
            gradient = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, startColor, endColor, Shader.TileMode.CLAMP);
        }
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sweep is in degrees: progress 30 of max 120 gives 90. max must not be 0, or the
        // percentage below throws ArithmeticException.
        float sweep = 360f * progress / max;
        if (style == LINE) {
            float outer = bounds.width() / 2;
            float inner = outer - lineWidth;
            for (int i = 0; i < lineCount; i++) {
                // A tick is lit when its angle is below the sweep. 45 ticks are 8 degrees apart,
                // so at 50% (a sweep of 180) ticks 0 to 22 light up, 23 in all.
                float angle = 360f * i / lineCount;
                double radians = Math.toRadians(startDegree + angle);
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                canvas.drawLine(bounds.centerX() + inner * cos, bounds.centerY() + inner * sin,
                        bounds.centerX() + outer * cos, bounds.centerY() + outer * sin,
                        angle < sweep ? progressPaint : backgroundPaint);
            }
        } else {
            boolean pie = style == SOLID;
            // pie is passed as useCenter, so SOLID draws wedges and the other styles draw bare
            // arcs. This flag limits the background to the unfilled remainder instead of a full
            // circle under the progress.
            if (drawBackgroundOutsideProgress) {
                canvas.drawArc(bounds, startDegree + sweep, 360 - sweep, pie, backgroundPaint);
            } else {
                canvas.drawArc(bounds, 0, 360, pie, backgroundPaint);
            }
            canvas.drawArc(bounds, startDegree, sweep, pie, progressPaint);
        }
        if (textPaint.getTextSize() > 0) {
            // Integer division truncates, so 2 of 3 shows 66%. Subtracting half of descent plus
            // ascent (ascent is negative) moves the baseline so the text is centred vertically.
            canvas.drawText(100 * progress / max + "%", bounds.centerX(),
                    bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
