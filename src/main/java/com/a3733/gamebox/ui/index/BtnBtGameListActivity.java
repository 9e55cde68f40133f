package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

/**
 * Game list of one class (or of one category tag when a category is given), in a hot and a newest
 * tab, with the size filter the server offers for that class.
 */
public class BtnBtGameListActivity extends BaseTabActivity {

    @BindView(R.id.itemSize)
    View itemSize;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    public String sourceId;
    public String title;
    public BeanGameCate gameCate;
    public BeanIdTitle selectedSize;

    public static void start(Activity activity, String sourceId, String title) {
        start(activity, sourceId, title, null);
    }

    public static void start(Activity activity, String sourceId, String title, BeanGameCate gameCate) {
        Intent intent = new Intent(activity, BtnBtGameListActivity.class);
        intent.putExtra("id", sourceId);
        intent.putExtra("title", title);
        intent.putExtra("cate", gameCate);
        activity.startActivity(intent);
    }

    @Override
    public void initView2() {
        sourceId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        gameCate = (BeanGameCate) getIntent().getSerializableExtra("cate");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedup;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(gameCate != null ? gameCate.getTitle() : title);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.addItem(BtnBtGameListFragment.newInstance(sourceId, "1"), getString(R.string.coupon_all_hot));
        adapter.addItem(BtnBtGameListFragment.newInstance(sourceId, "3"), getString(R.string.newest));
        setupTabs();

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            @Override
            public void onSizeSelected(BeanIdTitle selected) {
                if (selectedSize == selected) {
                    return;
                }
                selectedSize = selected;
                RxBus.getInstance().post("game_list");
            }

            @Override
            public void onShow() {
                tvSize.setText("关闭");
            }

            @Override
            public void onHide() {
                tvSize.setText(selectedSize.getTitle());
            }
        });
        itemSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                } else {
                    sizeFilter.show();
                }
            }
        });
        GameBoxApi.getInstance().getGameCateSimple(sourceId, activity, new HttpCallback<JBeanGameCateSimple>() {
            @Override
            public void onSuccess(JBeanGameCateSimple jBeanGameCate) {
                List<BeanIdTitle> list = jBeanGameCate.getData().getSizeCate();
                if (list != null && !list.isEmpty()) {
                    itemSize.setVisibility(View.VISIBLE);
                    selectedSize = list.get(0);
                    sizeFilter.setSizeList(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /** A category given at start lists the games of that tag (the theme); else the class's games. */
    public boolean isTheme() {
        return gameCate != null;
    }

    public String getTypeId() {
        return gameCate == null ? "" : gameCate.getTitle();
    }

    public String getSizeId() {
        return selectedSize == null ? "" : selectedSize.getId();
    }

    @Override
    public void onBackPressed() {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else {
            super.onBackPressed();
        }
    }
}
