/*
 * A CoordinatorLayout that adds public fields for the start and last X/Y of a drag; none of its
 * own code reads or writes them, so outside code sets their values.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HMCoordinatorLayout extends CoordinatorLayout {
  
  public float dragLastY, dragLastX;
  public float dragStartY, dragStartX;
  
  public HMCoordinatorLayout(Context context) {
    super(context);
  }
  
  public HMCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public HMCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
