/*
 * Share card built from a layout: setInfo fills author, comment text and game title and turns the
 * share URL into a QR code bitmap, and createImage renders the current view into a bitmap.
 * createImage should follow setInfo so the picture shows the filled card. The QR code is built
 * pixel by pixel from a ZXing bit matrix.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * Card that shows a comment with its author, game and a QR code of the share link, and can be
 * drawn into a bitmap to share or save.
 */
public class ShareCommentView extends LinearLayout {

    /**
     * Side of the QR bitmap in pixels, used for both encoding and the pixel array.
     */
    private static final int QR_SIZE = 300;

    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvContent;
    private TextView tvGameTitle;
    private ImageView ivQrCode;

    public ShareCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_share_comment, this);
        ivAvatar = findViewById(R.id.ivAvatar);
        tvNickname = findViewById(R.id.tvNickname);
        tvContent = findViewById(R.id.tvContent);
        tvGameTitle = findViewById(R.id.tvGameTitle);
        ivQrCode = findViewById(R.id.ivQrCode);
    }

    public void setInfo(Context context, BeanComment comment, JBeanShareInfo.Data shareInfo) {
        BeanUser user = comment.getUser();
        // Without a user the nickname and avatar keep their layout values.
        if (user != null) {
            tvNickname.setText(user.getNickname());
            ImageLoader.loadImage(context, user.getAvatar(), ivAvatar);
        }
        tvContent.setText(comment.getContent());
        // A comment without a game shows an empty title.
        tvGameTitle.setText(comment.getGame() == null ? "" : comment.getGame().getTitle());
        // No share URL leaves the QR view as it was; an encoding failure sets a null bitmap.
        if (shareInfo != null && shareInfo.getUrl() != null) {
            ivQrCode.setImageBitmap(qrCode(shareInfo.getUrl()));
        }
    }

    /**
     * Draws the card as it is laid out now; before the first layout it is measured at the screen
     * width first.
     */
    public Bitmap createImage() {
        // Zero width means the card has not been laid out yet, e.g. when it was never attached to
        // a window.
        if (getWidth() == 0) {
            int width = getResources().getDisplayMetrics().widthPixels;
            // Exact screen width and unconstrained height, so the card takes its natural height
            // for that width.
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        // The bitmap has exactly the card's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so areas the layout leaves transparent come out white in the
        // saved image.
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    private static Bitmap qrCode(String url) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major order: pixel (x, y) sits at index y * 300 + x, black where the
                    // matrix bit is set.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }
}
