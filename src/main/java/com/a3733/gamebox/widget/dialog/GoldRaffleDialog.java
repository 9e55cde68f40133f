/*
 * Shows the result of a gold raffle, either one prize with its icon and name or ten prizes in a
 * grid, and offers buttons to draw again once or ten times. The constructor builds the window,
 * binds the views, fills them through showRaffleData and then attaches click handlers. The caller
 * registers a listener with setOnGoldRaffleChooseWayListener. onClick reports the chosen mode to
 * that listener and then closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GoldRaffleResultAdapter;
import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.bean.BeanGoldRaffle;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GoldRaffleDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.ivGoldOneImage)
    ImageView ivGoldOneImage;
    @BindView(R.id.tvGoldOneText)
    TextView tvGoldOneText;

    @BindView(R.id.llGoldRaffleOne)
    LinearLayout llGoldRaffleOne;

    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;

    @BindView(R.id.llGoldRaffleTen)
    LinearLayout llGoldRaffleTen;
    @BindView(R.id.tvGoldRaffleTen)
    LinearLayout tvGoldRaffleTen;
    @BindView(R.id.tvGoldRaffleOne)
    LinearLayout tvGoldRaffleOne;
    @BindView(R.id.tvGoldRaffleTenTips)
    TextView tvGoldRaffleTenTips;
    @BindView(R.id.tvGoldRaffleOneTips)
    TextView tvGoldRaffleOneTips;
    /**
     * Used by showRaffleData and the adapters to read string resources and load images, so it must
     * be set before showRaffleData runs.
     */
    public Activity activity;
    /**
     * Optional. When null, the draw-again buttons still close the dialog but report nothing.
     */
    public OnGoldRaffleChooseWayListener chooseWayListener;

    public GoldRaffleDialog(@NonNull Activity context, BeanGoldDial beanDial, List<BeanGoldRaffle.ListBean> list) {
        super(context);
        activity = context;
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_gold_raffle, null);
        setContentView(view);
        // Fills the annotated fields from the inflated view. Every later step reads those fields,
        // so this must precede showRaffleData.
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);
        showRaffleData(beanDial, list);
        bindClickListeners();
    }

    public final void showRaffleData(BeanGoldDial beanDial, List<BeanGoldRaffle.ListBean> list) {
        // Only sizes 1 and 10 switch panels. A null or empty list, or any other size, leaves both
        // panels as the layout defines them, while the tip texts below are still set.
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            switch (size) {
                case 1:
                    llGoldRaffleOne.setVisibility(View.VISIBLE);
                    llGoldRaffleTen.setVisibility(View.GONE);
                    showGoldOne(list.get(0));
                    break;
                case 10:
                    llGoldRaffleOne.setVisibility(View.GONE);
                    llGoldRaffleTen.setVisibility(View.VISIBLE);
                    showTenResults(list);
                    break;
            }
        }

        // The ten-draw tip uses the dial's tenGold value when present and a fixed string
        // otherwise. The single-draw tip fills the same format with "10" when the dial is null or
        // its oneGold is missing or empty.
        if (null != beanDial && !TextUtils.isEmpty(beanDial.getTenGold())) {
            tvGoldRaffleTenTips.setText(String.format(activity.getString(R.string.ten_gold_coins), beanDial.getTenGold()));
        } else {
            tvGoldRaffleTenTips.setText(R.string.ten_gold_coins_2);
        }
        if (null != beanDial && !TextUtils.isEmpty(beanDial.getOneGold())) {
            tvGoldRaffleOneTips.setText(String.format(activity.getString(R.string.one_more_time_1), beanDial.getOneGold()));
        } else {
            tvGoldRaffleOneTips.setText(String.format(activity.getString(R.string.one_more_time_1), "10"));
        }
    }

    public final void bindClickListeners() {
        ivClose.setOnClickListener(this);
        tvGoldRaffleTen.setOnClickListener(this);
        tvGoldRaffleOne.setOnClickListener(this);
    }

    public final void showGoldOne(BeanGoldRaffle.ListBean listBean) {
        // A null item leaves the single-prize views unchanged.
        if (listBean != null) {
            String goodsIconUrl = listBean.getGoodsIconUrl();
            String goodsName = listBean.getGoodsName();
            ImageLoader.displayImage(activity, goodsIconUrl, ivGoldOneImage);
            tvGoldOneText.setText(goodsName);
        }
    }

    public final void showTenResults(List<BeanGoldRaffle.ListBean> list) {
        // Each call creates a fresh adapter, so the grid shows only the list passed in.
        final HMBaseAdapter<BeanGoldRaffle.ListBean> adapter = new GoldRaffleResultAdapter(activity);
        // Five columns lay out ten results as two rows of five.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        recyclerView.setAdapter(adapter);
        adapter.addItems(list, true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvGoldRaffleOne:
                // Reports mode 1 (or 2 in the next case) before dismissing. The dialog closes
                // whether or not a listener is registered.
                if (null != chooseWayListener)
                    chooseWayListener.onChooseWay(1);
                dismiss();
                break;
            case R.id.tvGoldRaffleTen:
                if (null != chooseWayListener)
                    chooseWayListener.onChooseWay(2);
                dismiss();
                break;
        }
    }

    /**
     * Returns this, so the call can be chained onto the constructor before show().
     */
    public GoldRaffleDialog setOnGoldRaffleChooseWayListener(OnGoldRaffleChooseWayListener chooseWayListener) {
        this.chooseWayListener = chooseWayListener;
        return this;
    }

    public interface OnGoldRaffleChooseWayListener {
        // 1是单次抽奖 2是十次抽奖
        void onChooseWay(int number);
    }
}
