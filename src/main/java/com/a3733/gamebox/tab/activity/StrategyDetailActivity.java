/*
 * Shows one strategy article together with a list of recommended articles. The intent supplies a
 * numeric id and a strategyInfo flag; the flag selects both the API variant and the row layout of
 * the recommend list. onCreate sets the status bar and padding, then calls loadDetail. On success
 * it fills the title, date and HTML body; inline images start as empty LevelListDrawables that
 * Glide fills in later through DetailImageGetter. Tapping a recommendation opens another instance
 * of this activity for that article, with the same flag.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanStrategyDetail;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.ui.BaseActivity;
import com.bumptech.glide.Glide;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.request.transition.Transition;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import org.jetbrains.annotations.NotNull;
import com.bumptech.glide.request.target.SimpleTarget;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 攻略详情页
 */
public class StrategyDetailActivity extends BaseActivity {

    /**
     * It is launched through ActivityNavigator rather than context.startActivity, so the base
     * helper decides how the activity starts.
     */
    public static void start(Context context, long strategyId, boolean isStrategyInfo) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        intent.putExtra(STRATEGY_ID_EXTRA, strategyId);
        intent.putExtra("is_strategy_info", isStrategyInfo);
        ActivityNavigator.startActivity(context, intent);
    }

    public static final String STRATEGY_ID_EXTRA = "strategy_id";

    @BindView(R.id.lvRecommend)
    ListView lvRecommend;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.svContent)
    ScrollView svContent;

    @BindView(R.id.tvRecommend)
    TextView tvRecommend;

    /**
     * The id defaults to 0 when the intent lacks the extra, and the flag defaults to false.
     */
    public long strategyId;
    public boolean strategyInfo;

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_detail;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        strategyId = intent.getLongExtra(STRATEGY_ID_EXTRA, 0);
        strategyInfo = intent.getBooleanExtra("is_strategy_info", false);
    }

    /**
     * Errors only show a toast; the screen keeps whatever it already displays.
     */
    public final void loadDetail() {
        GameBoxApi.getInstance().getStrategyDetail(activity, strategyId, strategyInfo, new HttpCallback<JBeanStrategyDetail>() {
            @Override
            public void onError(int errCode, String message) {
                ToastUtil.showToast(activity, message);
            }

            @Override
            public void onSuccess(JBeanStrategyDetail beanStrategyDetail) {
                JBeanStrategyDetail.DataBean dataBean = beanStrategyDetail.getData();
                if (dataBean != null) {
                    final List<JBeanStrategyList.StrategyBean> list = dataBean.getList();
                    JBeanStrategyDetail.StrategyDetail info = dataBean.getInfo();
                    if (info != null) {
                        tvTitle.setText(info.getTitle());
                        tvTime.setText(CountdownUtil.formatTime(info.getNewstime(), CountdownUtil.FORMAT_DATE));
                        tvContent.setText(Html.fromHtml(info.getContent(), new DetailImageGetter(tvContent), null));
                    }
                    // The recommendations header is shown only when the list has items; otherwise
                    // it keeps its layout visibility.
                    if (!list.isEmpty()) {
                        tvRecommend.setVisibility(View.VISIBLE);
                        lvRecommend.setAdapter(new RecommendAdapter(list, StrategyDetailActivity.this));
                        lvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The item is read straight from the list, because
                                // RecommendAdapter.getItem returns null; each tap pushes a new
                                // detail screen on top of this one.
                                StrategyDetailActivity.start(StrategyDetailActivity.this, list.get(position).getId(), strategyInfo);
                            }
                        });
                    }
                    // This resets the scroll to the top after the new content is set, which
                    // matters when reusing a screen that was already scrolled.
                    svContent.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Html.fromHtml calls getDrawable once per img tag and needs a drawable at once, so an empty
     * LevelListDrawable is returned and filled when Glide delivers the bitmap.
     */
    public class DetailImageGetter implements Html.ImageGetter {

        public TextView textView;

        public DetailImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable levelListDrawable = new LevelListDrawable();
            Glide.with(StrategyDetailActivity.this)
                    .asBitmap()
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Bitmap resource,
                                                    @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                            Drawable drawable = new BitmapDrawable(resource);
                            levelListDrawable.addLevel(1, 1, drawable);
                            // The bounds match the bitmap's pixel size; for example, a 640x360
                            // image gets bounds 0,0,640,360.
                            levelListDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            levelListDrawable.setLevel(1);
                            textView.invalidate();
                            // Setting the same text again makes the TextView lay its text out
                            // again, so the image span takes its new bounds instead of staying at
                            // zero size.
                            textView.setText(textView.getText());
                            // The call is posted so it runs after the relayout, keeping the
                            // article at the top while images arrive.
                            textView.post(new Runnable() {
                                @Override
                                public void run() {
                                    svContent.scrollTo(0, 0);
                                }
                            });
                        }
                    });

            return levelListDrawable;
        }

    }

    /**
     * Each row is built from a freshly inflated layout, chosen by the enclosing activity's
     * strategyInfo flag.
     */
    public class RecommendAdapter extends BaseAdapter {

        public List<JBeanStrategyList.StrategyBean> items;
        public Context context;

        public RecommendAdapter(List<JBeanStrategyList.StrategyBean> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = LayoutInflater.from(context)
                    .inflate(strategyInfo ? R.layout.item_strategy_info_list : R.layout.item_strategy_list, parent, false);
            ImageView ivImgPic = itemView.findViewById(R.id.ivImgPic);
            TextView tvItemTitle = itemView.findViewById(R.id.tvTitle);
            TextView tvItemContent = itemView.findViewById(R.id.tvContent);
            TextView tvInfo = itemView.findViewById(R.id.tvInfo);

            JBeanStrategyList.StrategyBean bean = items.get(position);

            tvItemTitle.setText(bean.getTitle());
            // The image is loaded only for a non-empty picture URL; otherwise ivImgPic keeps its
            // layout default.
            if (!TextUtils.isEmpty(bean.getPic())) {
                String imgUrl = resizeImageUrl(bean.getPic());
                ImageLoader.loadRoundedImage(activity, imgUrl, ivImgPic, 10F, R.drawable.shape_place_holder);
            }
            // The string resource receives two arguments: the view count, then the news date.
            String infoString = String.format(getString(R.string.how_many_people_have_seen_it), bean.getOnclick(), bean.getNewsdate());
            tvInfo.setText(infoString);

            return itemView;
        }

    }

    public final String resizeImageUrl(String url) {
        if (!TextUtils.isEmpty(url)
                && url.contains("3733.com")
                && !url.contains("?x-oss-process="))
            url = url + "?x-oss-process=style/square_middle";
        return url;
    }

    @OnClick(R.id.ivBack)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setLightStatusBar(activity, true);
        // When the base class's immersive flag is on, the top padding is replaced by the
        // status-bar height, so the content starts below the bar.
        if (immersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DensityUtil.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        loadDetail();
    }
}
