// Stand-in for SpinKit (ybq, not served by any registry): twelve dots on a ring, each growing in
// turn, as the library's Circle style.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class Circle extends SpriteContainer {

    private static final int DOTS = 12;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float dot = size / 12f;
        float ring = size / 2f - dot;
        for (int i = 0; i < DOTS; i++) {
            // Each dot peaks a twelfth of a cycle after the one before it.
            float phase = (fraction - i / (float) DOTS + 1f) % 1f;
            // Dots jump full-size then shrink over half a cycle; SpinKit's grow from nothing, then
            // shrink, over one.
            float scale = phase < 0.5f ? 1f - phase * 2f : 0f;
            canvas.save();
            canvas.rotate(i * 360f / DOTS, bounds.exactCenterX(), bounds.exactCenterY());
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY() - ring, dot * scale, paint);
            canvas.restore();
        }
    }
}
