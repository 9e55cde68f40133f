/*
 * An input box that shows a clear icon on its right only while it has focus and holds text, and
 * empties its text when a touch ends over that icon. init, run at the end of the constructor
 * chain, takes the right compound drawable (or a default) as the icon, hides it and registers the
 * widget as its own focus and text listener. onFocusChange and onTextChanged then toggle the icon
 * through setClearIconVisible, sharing the hasFocus field. A static one-second shake animation is
 * also offered.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import cn.melsavio.libraries.R;

/**
 * 含有清除按钮的输入框
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
  /**
   * 删除按钮的引用
   */
  public Drawable clearIcon;
  /**
   * 控件是否有焦点
   */
  public boolean hasFocus;
  
  public ClearEditText(Context context) {
    this(context, null);
  }
  
  public ClearEditText(Context context, AttributeSet attrs) {
    // editTextStyle as the default style keeps the usual edit-box look when no style is given.
    this(context, attrs, android.R.attr.editTextStyle);
  }
  
  public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
  
  /**
   * @return 晃动动画
   *
   * @param counts 1秒钟晃动多少下
   */
  public static Animation shakeAnimation(int counts) {
    // CycleInterpolator maps progress to a sine of counts cycles, so the offset swings between -10
    // and +10 px; counts 5 gives five back-and-forth swings in the 1000 ms run.
    Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
    translateAnimation.setInterpolator(new CycleInterpolator(counts));
    translateAnimation.setDuration(1000);
    return translateAnimation;
  }
  
  @Override
  public void afterTextChanged(Editable s) {
  }
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
  
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Stored so onTextChanged knows whether the icon may appear.
    this.hasFocus = hasFocus;
    if (hasFocus) {
      setClearIconVisible(getText().length() > 0);
    } else {
      setClearIconVisible(false);
    }
  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Text set while unfocused leaves the icon hidden.
    if (hasFocus) {
      setClearIconVisible(s.length() > 0);
    }
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // Index 2 is the right drawable; it is null while the icon is hidden, so taps there do
      // nothing then.
      if (getCompoundDrawables()[2] != null) {
        // The hit zone lies between the start of the right drawable area and the right padding;
        // with width 300, total right padding 60 and padding 10, x must be between 240 and 290.
        boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) &&
            (event.getX() < ((getWidth() - getPaddingRight())));
        if (touchable) {
          this.setText("");
        }
      }
    }
    // The event is always passed on, so cursor and focus handling still run after clearing.
    return super.onTouchEvent(event);
  }
  
  public final void init() {
    // A drawableRight given in XML becomes the icon; otherwise the library default is used.
    clearIcon = getCompoundDrawables()[2];
    if (clearIcon == null) {
      clearIcon = getResources().getDrawable(R.drawable.selector_btn_delete);
    }
    // setCompoundDrawables draws with the drawable's own bounds, so they must be set first.
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    setClearIconVisible(false);
    setOnFocusChangeListener(this);
    addTextChangedListener(this);
  }
  
  public void setClearIconVisible(boolean visible) {
    // The other three drawables are read back and kept.
    Drawable right = visible ? clearIcon : null;
    setCompoundDrawables(getCompoundDrawables()[0],
        getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
  }
  
  public void setShakeAnimation() {
    this.setAnimation(shakeAnimation(5));
  }
}
