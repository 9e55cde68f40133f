/*
 * Feeds game search results into a RecyclerView, choosing among three row layouts and an optional
 * make-wish footer. getItemViewType picks a type for each bean, onCreate inflates the matching
 * holder, and each holder's bind reads the bean at its position and sets text, images, tags and
 * click handlers. The adapter owns a single emptyView, built once in the constructor, which
 * updateFooter moves into or out of the footer depending on the load state and the showWishFooter
 * flag. Standard rows can also swap their download button for a second button when the download
 * listener's conditions hold.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class SearchResultGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * onCreate maps this value to a WishHolder, but getItemViewType only yields it when a bean's
     * own view type is 111 and its class id is not "40".
     */
    public static final int TYPE_WISH = 111;
    public static final int TYPE_UP = 112;
    /**
     * A single instance reused by every footer update. A view can have only one parent, so
     * updateFooter must detach it before attaching it elsewhere.
     */
    public View emptyView;
    public boolean showWishFooter;

    public SearchResultGameAdapter(Activity activity) {
        super(activity);
        // The empty view has to exist before any footer update, because updateFooter dereferences
        // it in every branch.
        initEmptyView();
    }

    @Override
    public void updateFooter(ViewGroup layoutFooter, TextView tvMessage, ProgressBar pb) {
        // Example: with state NO_MORE and the flag set, the footer grows to 90dp and hides its
        // text and spinner. Any other combination shows both again and uses 42dp before handing
        // off to the base class.
        if (state == LoadState.NO_MORE && showWishFooter) {
            // The re-add is skipped when the view is already in this footer, which avoids adding
            // it twice. A view still attached to another parent is removed first, since addView
            // would otherwise throw IllegalStateException.
            if (emptyView.getParent() != layoutFooter) {
                if (emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                layoutFooter.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            tvMessage.setVisibility(View.INVISIBLE);
            pb.setVisibility(View.INVISIBLE);
            layoutFooter.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtil.dp(90.0F)));
            // The base updateFooter is not called in this branch, so its own handling of the
            // NO_MORE state is bypassed while the wish view shows.
            return;
        }

        // The wish view is detached in every other case, so it does not stay in the footer once
        // the state or the flag changes.
        if (emptyView.getParent() == layoutFooter) {
            layoutFooter.removeView(emptyView);
        }

        tvMessage.setVisibility(View.VISIBLE);
        pb.setVisibility(View.VISIBLE);
        layoutFooter.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtil.dp(42.0F)));

        super.updateFooter(layoutFooter, tvMessage, pb);
    }

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        // The class id is checked first, so a bean with class id "40" gets TYPE_UP even when its
        // own view type is 111. Calling equals on the literal means a null class id falls through
        // without throwing.
        if ("40".equals(bean.getClassid())) {
            return TYPE_UP;
        }
        return bean.getViewType();
    }

    public final void initEmptyView() {
        // The view is inflated with a null parent, so its layout params are supplied later by
        // addView in updateFooter.
        emptyView = View.inflate(activity, R.layout.layout_search_empty, null);
        emptyView.setPadding(0, DensityUtil.dp(25.0F), 0, DensityUtil.dp(23.0F));
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tvEmptyMsg);
        TextView btnMakeWish = emptyView.findViewById(R.id.btnMakeWish);

        tvEmptyMsg.setVisibility(View.GONE);

        // throttleFirst lets the first click through and drops any others in the next 500 ms, so
        // rapid taps open MakeWishActivity once.
        RxView.clicks(btnMakeWish)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MakeWishActivity.start(activity);
                    }
                });
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;

        // Any view type other than 111 or 112 falls back to the standard game row.
        if (viewType == TYPE_WISH) {
            holder = new WishHolder(inflateItem(parent, R.layout.layout_search_empty));
        } else if (viewType == TYPE_UP) {
            holder = new UpGameViewHolder(inflateItem(parent, R.layout.item_up_game));
        } else {
            holder = new ViewHolder(inflateItem(parent, R.layout.item_game));
        }

        return holder;
    }

    public void setShowWishFooter(boolean showWishFooter) {
        this.showWishFooter = showWishFooter;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Dark-mode colours are applied once, when the holder is created, not on each bind.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            BeanGame bean = getItem(position);

            layoutAddDate.setVisibility(View.GONE);

            // Both branches call the same binder but set different things around it. The else
            // branch resets the brief text's colour and content first, so a recycled holder does
            // not keep dark grey text or an uploader nickname from an earlier row.
            if ("40".equals(bean.getClassid())) {
                GameItemBinder.bindGameItem(activity, bean, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
                ivAvatar.setVisibility(View.VISIBLE);
                tvOtherInfo.setVisibility(View.VISIBLE);
                tvOtherInfo.setText(bean.getSizeA());
                tvBriefContent.setPadding(0, 0, 0, 0);
                tvBriefContent.requestLayout();
                if (bean.getUpInfo() != null) {
                    tvBriefContent.setTextColor(Color.DKGRAY);
                    tvBriefContent.setText(bean.getUpInfo().getNickname());
                }
            } else {
                tvBriefContent.setTextColor(0xFF929292);
                tvBriefContent.setText("");
                GameItemBinder.bindGameItem(activity, bean, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
                ivAvatar.setVisibility(View.GONE);
                tvOtherInfo.setVisibility(View.GONE);
            }

            // Title binding runs after the item binder, so its title and subtitle text replace
            // anything the binder wrote to tvTitle.
            GameTextBinder.bindTitle(tvTitle, tvSubTitle, bean);

            showDownloadButton(bean);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Like the check in bind, this does not throw if getClassid() returns null.
                            if ("40".equals(bean.getClassid())) {
                                GameDetailActivity.startByMod(activity, bean, ivGameIcon, true);
                            } else {
                                // The discount view is passed only while isShown() is true,
                                // meaning it and all of its ancestors are visible; otherwise null
                                // is passed.
                                GameDetailActivity.start(activity, bean, ivGameIcon, null,
                                        tvDiscount.isShown() ? tvDiscount : null,
                                        null);
                            }
                        }
                    });
        }

        public final boolean isInstalled(BeanGame bean) {
            // Returns false early on a null bean or an empty package name, so the package lookup
            // only runs with a real name.
            return bean != null && !TextUtils.isEmpty(bean.getPackageName()) && PackageUtils.isInstalled(activity, bean.getPackageName());
        }

        public final void showGmButton(BeanGame bean) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, bean.getGmUrl());
                            Analytics.getInstance().trackEvent(activity, "into_gm_form_list");
                        }
                    });
        }

        public final void showDownloadButton(BeanGame bean) {
            // Switching back to the download button first undoes an earlier showGmButton on a
            // recycled holder.
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, bean);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    // All three conditions are needed: non-null info whose state equals 5, an
                    // installed package for the bean, and a GM URL that isTextEmpty does not
                    // reject. If any fails, the download button stays.
                    if (downloadInfo != null && 5 == downloadInfo.getState()) {
                        if (isInstalled(bean) && !isTextEmpty(bean.getGmUrl())) {
                            showGmButton(bean);
                        }
                    }
                }
            });
        }
    }

    public class WishHolder extends HMBaseViewHolder {

        @BindView(R.id.tvEmptyMsg)
        TextView tvEmptyMsg;
        @BindView(R.id.btnMakeWish)
        TextView btnMakeWish;

        public WishHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvEmptyMsg.setVisibility(View.GONE);
            // Full-width, wrap-height params are set explicitly on the row. They replace whatever
            // params the inflation gave it.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            // Padding of 10dp top and 20dp bottom, compared with the 25dp and 23dp that
            // initEmptyView gives the footer copy of the same layout.
            itemView.setPadding(0, DensityUtil.dp(10.0F), 0, DensityUtil.dp(20.0F));
        }

        @Override
        public void bind(int position) {
            RxView.clicks(btnMakeWish)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MakeWishActivity.start(activity);
                        }
                    });
        }
    }

    public class UpGameViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUpName)
        TextView tvUpName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.btnTry)
        TextView btnTry;

        public UpGameViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame bean = getItem(position);

            ImageLoader.loadRoundedImage(activity, bean.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvGameName.setText(bean.getTitle());
            tvSize.setText(bean.getSizeA());
            // Avatar and name are cleared when there is no uploader info, so a recycled holder
            // does not show the previous row's values.
            if (bean.getUpInfo() != null) {
                ImageLoader.loadCircleImage(activity, bean.getUpInfo().getAvatar(), ivAvatar);
                tvUpName.setText(bean.getUpInfo().getNickname());
            } else {
                ivAvatar.setImageDrawable(null);
                tvUpName.setText("");
            }
            // The features text is parsed as HTML, so any markup in it renders as styled text.
            tvInfo.setText(Html.fromHtml(bean.getFeatures()));

            if (layoutTag != null) {
                // Old tags are removed first so a recycled holder does not stack tags from earlier
                // rows. A null or empty tag list leaves the area blank.
                layoutTag.removeAllViews();
                List<BeanGame.AppTagBean> appTags = bean.getExtraTag();
                if (appTags != null && appTags.size() > 0) {
                    layoutTag.addView(TagUtils.createTagRecyclerViewDefault(activity, appTags, 10));
                }
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UpGameDetailActivity.start(activity, bean);
                        }
                    });
        }
    }
}
