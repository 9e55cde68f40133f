/*
 * An image view that forces CENTER_CROP in every constructor; because setupView runs after the
 * superclass constructor, it overrides any scaleType given in XML attributes.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class HMImageView extends AppCompatImageView {
  public HMImageView(Context context) {
    super(context);
    setupView(context);
  }
  
  public HMImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView(context);
  }
  
  public HMImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupView(context);
  }
  
  public final void setupView(Context context) {
    setScaleType(ImageView.ScaleType.CENTER_CROP);
  }
}
