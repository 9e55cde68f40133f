/*
 * A layout that shows an empty, error or loading state, keyed purely by child position: slot 0 is
 * the empty view, slot 1 the error view and slot 2 the progress view. init fills the slots in that
 * order with defaults, and the setters refuse to fill a slot before the ones ahead of it.
 * startLoading, onOk and onNg switch which slot is visible and do nothing unless all three exist.
 * A tap on the layout, throttled, calls the retry listener only while the empty or error view is
 * shown, and StateListener receives the text each state finally displays.
 */
package cn.melsavio.libraries.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.R;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.github.ybq.android.spinkit.style.Circle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.OnRetryListener;

/**
 * 有空数据时需要显示空数据视图,
 * 使用{@link #setEmptyView(View)}方式来设置显示空数据时的界面
 */
public class HMEmptyLayout extends FrameLayout {

  public static final String defaultEmptyText = "暂无数据";
  public static final String defaultErrorText = "出错了，请刷新后查看";
  public final static String TAG = "HMEmptyLayout";
  //重试监听
  public OnRetryListener retryListener;
  /**
   * Set only by the two-argument setEmptyView; notified by setEmptyText and setErrorText with the
   * text they settled on.
   */
  public StateListener stateListener;
  
  /**
   * 初始化
   */
  public HMEmptyLayout(Context context) {
    super(context);
    init();
  }
  
  public HMEmptyLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }
  
  public HMEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
  
  //------------------获取view----------------------
  private View getEmptyView() {
    return getChildAt(0);
  }
  
  private View getErrorView() {
    return getChildAt(1);
  }
  
  private View getProgressView() {
    return getChildAt(2);
  }
  
  //----------------设置默认组件--------------------
  //默认的空数据组件
  @SuppressLint("Range")
  private void setDefaultEmptyView(String hint) {
    TextView textView = new TextView(getContext());
    int padding = DensityUtil.dp2px(20.0f);
    textView.setPadding(padding, 0, padding, 0);
    textView.setText(hint);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    // The empty hint is lighter and smaller (14 sp) than the 18 sp dark-gray error text.
    textView.setTextColor(Color.parseColor("#C1C1C1"));
    textView.setGravity(Gravity.CENTER);
    setEmptyView(textView);
  }
  
  //默认的出错组件(例如加载失败)
  private void setDefaultErrorView(String error) {
    TextView textView = new TextView(getContext());
    int padding = DensityUtil.dp2px(20.0f);
    textView.setPadding(padding, 0, padding, 0);
    textView.setText(error);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    textView.setTextColor(Color.DKGRAY);
    textView.setGravity(Gravity.CENTER);
    setErrorView(textView);
  }
  
  //-----------------设置文本----------------------
  private void setEmptyText(String value) {
    // Null or "" falls back to the default empty text.
    if (TextUtils.isEmpty(value)) {
      value = defaultEmptyText;
    }

    View child = getEmptyView();
    // A custom non-TextView empty view keeps its own content, but the listener is still told the
    // text.
    if (child instanceof TextView) {
      TextView emptyText = (TextView) child;
      emptyText.setText(value);
    }
    if (stateListener != null) {
      stateListener.onEmpty(value);
    }
  }
  
  private void setErrorText(String value) {
    // An empty value gets the default error text with no suffix; otherwise a second line prompting
    // a retry is appended, so "timeout" becomes "timeout\n点击重试".
    if (TextUtils.isEmpty(value)) {
      value = defaultErrorText;
    } else {
      value += "\n点击重试";
    }
    View child = getErrorView();
    if (child instanceof TextView) {
      TextView emptyText = (TextView) child;
      emptyText.setText(value);
    }
    if (stateListener != null) {
      stateListener.onError(value);
    }
  }
  
  /**
   * Order matters: the empty view must exist before the error view, and both before the progress
   * view, or the later setters only log.
   */
  public final void init() {
    //设置默认的空数据组件
    setDefaultEmptyView(defaultEmptyText);
    //设置有错误时候的显示组件
    setDefaultErrorView(defaultErrorText);
    //显示工作组件
    initProgressView();

    //重新加载
    RxView.clicks(this)
        .throttleFirst(500, TimeUnit.MILLISECONDS)//防抖500毫秒
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object ignore) throws Exception {
            // Taps during loading or with all slots hidden are ignored; throttleFirst passes only
            // the first tap in each 500 ms window.
            if (emptyViewOf(HMEmptyLayout.this).getVisibility() == View.VISIBLE
                    || errorViewOf(HMEmptyLayout.this).getVisibility() == View.VISIBLE) {
              // No retry listener is set until setOnRetryListener is called.
              if (retryListenerOf(HMEmptyLayout.this) != null) {
                retryListenerOf(HMEmptyLayout.this).onRetry();
              }
            }
          }
        });
  }
  
  //-------------设置工作时的ProgressBar-----------------------
  public final void initProgressView() {
    ProgressBar progressBar = new ProgressBar(getContext());
    SpriteContainer circle = new Circle();
    circle.setColor(getResources().getColor(R.color.colorPrimary));
    // The default spinner graphic is replaced with a SpinKit Circle tinted with the primary
    // colour.
    progressBar.setIndeterminateDrawable(circle);
    setProgressView(progressBar);
  }

  public final FrameLayout.LayoutParams createDefaultLayoutParams() {
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    // Centred and wrap-content; the 40 dp bottom margin, converted with display metrics (120 px at
    // density 3), lifts the view up by that amount.
    params.gravity = Gravity.CENTER;
    //使得默认显示的view的位置要上移一点
    params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
    return params;
  }
  
  /**
   * 用于加载进度条
   *
   * @param show 是否显示加载中的进度条
   */
  public void startLoading(boolean show) {
    // Fewer than three children means the slots are not set up, so nothing is changed.
    if (getChildCount() < 3) {
      return;
    }
    getEmptyView().setVisibility(View.GONE);
    getErrorView().setVisibility(View.GONE);
    //判断是否显示进度条
    getProgressView().setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * 任务结果OK,可能有数据，eg:刷新
   *
   * @param show 第一个页面的view是否显示(用于显示默认的View)
   * @param hint emptyView提示文字
   */
  public void onOk(boolean show, String hint) {
    if (getChildCount() < 3) {
      return;
    }
    getProgressView().setVisibility(View.GONE);
    getErrorView().setVisibility(View.GONE);
    // With show false all three slots end up hidden.
    getEmptyView().setVisibility(show ? View.VISIBLE : View.GONE);
    // The text and listener are updated even when the view stays hidden; onOk() thus reports the
    // default empty text.
    setEmptyText(hint);
  }

  //刷新成功，不显示默认空View
  public void onOk() {
    onOk(false, null);
  }

  //刷新失败
  public void onNg(boolean show, String hint) {
    if (getChildCount() < 3) {
      return;
    }
    getProgressView().setVisibility(View.GONE);
    // The error slot shows only if show is true; setErrorText still runs either way.
    getErrorView().setVisibility(show ? View.VISIBLE : View.GONE);
    getEmptyView().setVisibility(View.GONE);
    setErrorText(hint);
  }
  
  /**
   * 当返回数据为空时，显示的View
   *
   * @param v 要加入的View
   */
  public void setEmptyView(View v, StateListener listener) {
    // Whatever sits at index 0 is replaced in place, keeping the other slots' positions.
    if (getChildCount() > 0) {
      removeViewAt(0);
    }
    v.setLayoutParams(createDefaultLayoutParams());
    //移除时为了重新初始化的时候能将其保持为GONE
    v.setVisibility(View.GONE);
    //加入视图
    addView(v, 0);
    // The listener is replaced even when null is passed.
    stateListener = listener;
  }
  
  public void setEmptyView(View v) {
    //判断是否有子视图存在& 有第一个子视图
    if (getChildCount() > 0) {
      removeViewAt(0);
    }
    v.setLayoutParams(createDefaultLayoutParams());
    //移除时为了重新初始化的时候能将其保持为GONE
    v.setVisibility(View.GONE);
    //加入视图
    addView(v, 0);
  }
  
  /**
   * 有错误时，显示的View
   *
   * @param v 要加入的View
   */
  public void setErrorView(View v) {
    //判断是否有子视图存在 & 有第二个子视图
    if (getChildCount() > 1) {
      // Only an existing error slot is removed; a new one is added only once slot 0 is filled.
      removeViewAt(1);
    }
    if (getChildCount() > 0) {
      v.setLayoutParams(createDefaultLayoutParams());
      //移除时为了重新初始化的时候能将其保持为GONE
      v.setVisibility(View.GONE);
      addView(v, 1);
    } else {
      Log.e(TAG, "must add empty view first");
    }
  }
  
  /**
   * 加载数据时，显示的View
   *
   * @param v 需要加入的View
   */
  public void setProgressView(View v) {
    //判断是否有子视图存在 & 有第三个子视图
    if (getChildCount() > 2) {
      removeViewAt(2);
    }
    if (getChildCount() > 1) {
      v.setLayoutParams(createDefaultLayoutParams());
      // Unlike the other two slots it is added visible, so a fresh layout shows the spinner until
      // onOk or onNg.
      v.setVisibility(View.VISIBLE);
      addView(v, 2);
    } else {
      Log.e(TAG, "must add empty view and error view first");
    }
  }
  
  /**
   * 设置重新加载监听
   *
   * @param listener 实现了{@link OnRetryListener}接口的对象
   */
  public void setOnRetryListener(OnRetryListener listener) {
    this.retryListener = listener;
  }

  /**
   * These static accessors give the click handler each layout's slot views and retry listener.
   */
  public static View emptyViewOf(HMEmptyLayout self) {
    return self.getEmptyView();
  }

  public static View errorViewOf(HMEmptyLayout self) {
    return self.getErrorView();
  }

  public static OnRetryListener retryListenerOf(HMEmptyLayout self) {
    return self.retryListener;
  }

  /**
   * Both callbacks receive the text after defaulting, and for errors after the retry suffix.
   */
  public interface StateListener {
    void onEmpty(String hint);

    void onError(String hint);
  }

  /** StateListener under the names some callers use. */
  public interface OnEmptyListener extends StateListener {}

  /**
   * Neither alias adds methods, so an implementation of either is just a StateListener.
   */
  public interface EmptyViewCallback extends StateListener {}
  
}
