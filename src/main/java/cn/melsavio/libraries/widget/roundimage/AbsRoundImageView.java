/*
 * Base image view that paints its drawable through a shape mask and then strokes an outline over
 * it, leaving the shape itself to subclasses. Construction reads the border width and color from
 * XML, then allocates the paints and paths. onLayout asks the subclass to rebuild the shared
 * borderPath and clipPath whenever the bounds change, and onDraw uses both paths. Drawing renders
 * the drawable into an offscreen bitmap, keeps only the pixels covered by a white fill of
 * clipPath, copies the result to the view, and finally strokes borderPath.
 */
package cn.melsavio.libraries.widget.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.melsavio.libraries.R;

/**
 * 圆角类
 */


public abstract class AbsRoundImageView extends AppCompatImageView {

    public Paint imagePaint;

    public Path clipPath;

    public Path borderPath;

    public Paint borderPaint;

    public int borderColor;

    public float borderWidth;

    public AbsRoundImageView(Context context) {
        this(context, null);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // readAttributes must run before init, because init copies borderWidth into the stroke
        // width of borderPaint; a subclass override of readAttributes also runs here, before the
        // subclass constructor body.
        readAttributes(attrs);
        init();
    }

    /**
     * 绘制边框
     */
    public final void drawBorder(Canvas canvas) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        canvas.drawPath(borderPath, borderPaint);
    }

    /**
     * DST_IN keeps destination pixels only where the source (the mask) has alpha, so drawing the
     * mask onto the image bitmap cuts the image to the mask shape.
     */
    public static final PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public final void drawMaskedImage(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (isInEditMode() || drawable == null) {
            return;
        }

        try {
            Bitmap bitmap;
            // ColorDrawable reports no intrinsic size (-1), so a 2x2 bitmap is used for it; any
            // other drawable is rendered at its intrinsic pixel size, and the catch below absorbs
            // the exception createBitmap throws for a zero or negative size.
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas drawCanvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawCanvas.getWidth(), drawCanvas.getHeight());
            drawable.draw(drawCanvas);


            Bitmap mask = getRoundBitmap();
            imagePaint.reset();
            imagePaint.setFilterBitmap(false);
            imagePaint.setXfermode(dstInXfermode);
            drawCanvas.drawBitmap(mask, 0, 0, imagePaint);

            imagePaint.setXfermode(null);
            // The masked bitmap is placed at the view's top-left with no scaling, so the
            // drawable's intrinsic size decides how much of the view it covers.
            canvas.drawBitmap(bitmap, 0, 0, imagePaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     */
    public final void init() {
        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
        borderPath = new Path();
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(borderWidth);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * 获取资源文件的设置
     */
    public void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // With no AttributeSet both values keep their field defaults of 0, giving a zero-width,
        // transparent border.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AbsRoundImageView);
        borderWidth = a.getDimension(R.styleable.AbsRoundImageView_riv_borderWidth, 0);
        borderColor = a.getColor(R.styleable.AbsRoundImageView_riv_borderColor, 0);
        a.recycle();
    }

    /**
     * 获取剪切的bitmap
     */
    public Bitmap getRoundBitmap() {
        // The mask is sized to the view, so a width or height of 0 makes createBitmap throw, which
        // drawMaskedImage catches.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint tmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tmpPaint.setColor(0xFFFFFFFF);
        canvas.drawPath(clipPath, tmpPaint);

        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawMaskedImage(canvas);
        drawBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both paths depend only on the view size, so they are rebuilt just when the bounds
        // change.
        if (changed) {
            updateBorderPath();
            updateClipPath();
        }
    }

    /**
     * 更新边框形状
     */
    public abstract void updateBorderPath();

    /**
     * 更新剪切的路径
     */
    public abstract void updateClipPath();
}
