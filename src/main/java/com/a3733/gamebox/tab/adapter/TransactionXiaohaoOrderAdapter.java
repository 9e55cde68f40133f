/*
 * Shows completed account trade orders: game title, trade snapshot title, payment time, price, the
 * snapshot's pay sum with a strike-through, and the first snapshot image. bind reads the order
 * from getItem and fills the row, and a throttled tap opens AccountSaleDetailActivity for that
 * order. When the host activity is itself that detail screen, it is finished after the new one
 * starts. appendImageStyle adds a square style parameter to matching image addresses before
 * loading.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class TransactionXiaohaoOrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

  public TransactionXiaohaoOrderAdapter(Activity activity) {
    super(activity);
    // The footer is on, for a list that can show a load-more state at its end.
    enableFooter = true;
  }

  @Override
  public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
    return new ViewHolder(inflateItem(parent, R.layout.transaction_item_conclusion));
  }

  public class ViewHolder extends HMBaseViewHolder {
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPutOnDays)
    TextView tvPutOnDays;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivImgPic)
    ImageView ivImgPic;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position) {
      final BeanXiaoHaoOrder item = getItem(position);
      if (null != item) {
        long payTime = item.getPayTime(); //交易购买时间
        BeanTradeSnapShot tradeSnapshot = item.getTradeSnapshot();
        BeanGame game = item.getGame();
        // Price and pay sum are shown as strings taken straight from the snapshot.
        String price = tradeSnapshot.getPrice();

        if (null != game) {
          String title = game.getTitle(); // 交易游戏名称
          tvGameName.setText(title);
        }

        // Payment time goes into the transaction_time_placeholder resource through String.format.
        String put_date = CountdownUtil.formatTime(payTime, CountdownUtil.DATE_TIME_FORMAT);
        tvPutOnDays.setText( String.format(activity.getString(R.string.transaction_time_placeholder), put_date));
        // For example, a price of "12.5" shows as "￥12.5".
        tvPrice.setText(String.format("￥%s", price));

        // setFlags replaces all paint flags, so anti-alias is set again next to the
        // strike-through.
        tvRecharge.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvRecharge.setText(String.format("￥%s", tradeSnapshot.getPaySum()));
        tvTitle.setText(tradeSnapshot.getTitle());

        //小号头像
        List<String> images = tradeSnapshot.getImages();
        // Only the first image is used; with none, no image request is made for this row.
        if (null != images && !images.isEmpty()) {
          String imgUrl = images.get(0);
          ImageLoader.loadRoundedImage(activity, appendImageStyle(imgUrl), ivImgPic, 6.0F, R.drawable.shape_place_holder);
        }
      }

      // 防止多次点击启动
      RxView.clicks(itemView)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
              .subscribe(new Consumer<Object>() {
        // Taps within 500 ms of an accepted one are dropped, so only one detail screen starts per
        // burst.
        @Override
        public void accept(Object o) throws Exception {
          AccountSaleDetailActivity.startByOrder(activity, item);
          //关闭页面
          if (activity instanceof AccountSaleDetailActivity) {
            // Finishing the current detail screen keeps only the newly opened one on the stack.
            activity.finish();
          }
        }
      });

    }
  }

  /**
   * Adds the square_middle style query to images from a specific host unless a processing
   * parameter is already there, so a styled address is never styled twice; other addresses, empty
   * ones and null come back unchanged.
   */
  public final String appendImageStyle(String imgUrl) {
    if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("3733.com") && !imgUrl.contains("?x-oss-process=")) {
      return imgUrl + "?x-oss-process=style/square_middle";
    }
    return imgUrl;
  }
}
