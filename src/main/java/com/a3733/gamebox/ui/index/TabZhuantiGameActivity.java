/*
 * Shows one topic's header and its paged game list. start() opens it with a topic bean and an
 * optional SharedElement in the intent. With a shared element, the header image takes the
 * transition name and loads at once from the URL carried in transitionName, and the first content
 * load waits until the ChangeBounds enter transition ends. Without one, onRefresh runs straight
 * from onCreate. loadContent requests getZhuantiContent for the bean's id, and page 1 also fills
 * the header title, subtitle and picture; headerLoaded lets the picture load only once.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.palette.graphics.Palette;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import lu.torrarix.foza.SleepyFox.LoadListener;

public class TabZhuantiGameActivity extends BaseRecyclerActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutRoot)
    View layoutRoot;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.ivHeaderPic)
    ImageView ivHeaderPic;
    @BindView(R.id.vHeaderShadow)
    View vHeaderShadow;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.tvHeaderSubTitle)
    TextView tvHeaderSubTitle;
    @BindView(R.id.lineHeader)
    View lineHeader;

    public IndexAdapter adapter;
    public BeanZhuanti.InfoBean info;
    /**
     * Set before the Glide request starts, so the picture is requested at most once per activity.
     * If the shared element has already loaded the header, later page-1 responses do not reload
     * it.
     */
    public boolean headerLoaded;
    /**
     * Null when start was called without an element, which selects the immediate-refresh path in
     * onCreate.
     */
    public SharedElement sharedElement;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.preemptive_recommendation);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanti_game;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // loadContent calls info.getId(), so the activity must be started with an item extra,
            // as start() supplies.
            info = (BeanZhuanti.InfoBean) intent.getSerializableExtra("item");
            sharedElement = (SharedElement) intent.getSerializableExtra("shared_element");
        }
    }

    public final void loadHeaderPic(String url) {
        // Returns before headerLoaded is set, so a null view does not block a later load.
        if (ivHeaderPic == null)
            return;
        if (!headerLoaded) {
            headerLoaded = true;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's
            // disk cache.
            GlideOptions options = new GlideOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity).asBitmap().load(ImageLoader.getImageUrl(url)).apply(options)
                    .listener(createPaletteListener()).into(ivHeaderPic);
        }
    }

    @NonNull
    public final LoadListener<Bitmap> createPaletteListener() {
        return new LoadListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // generate() runs synchronously on the decoded bitmap. getMutedColor falls back to
                // opaque black when the palette has no muted swatch.
                Palette palette = Palette.from(resource).generate();
                int defaultColor = 0xFF000000;
                int color = palette.getMutedColor(defaultColor);

                // Returning false lets Glide go on and set the bitmap into ivHeaderPic.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                        boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path.
                return false;
            }

            public final void applyBackgroundColor(int color) {
                layoutRoot.setBackgroundColor(color);
                // The gradient goes from fully transparent at the top to the given color at the
                // bottom, the same color given to layoutRoot.
                int[] colors = {0x00000000, color};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                vHeaderShadow.setBackground(gradientDrawable);
            }

        };
    }

    public final void applyStatusBarPadding() {
        // Only in immersive mode does the toolbar grow by the status bar height and get the same
        // amount of top padding. For example, a 56dp toolbar with a 24dp status bar becomes 80dp
        // tall with 24dp of padding, keeping its content below the status bar.
        if (immersive) {
            int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            layoutParams.height += statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public static class SharedElement implements Serializable {
        /**
         * The only name the switch in onCreate handles. start passes it as the scene-transition
         * name and onCreate gives it to ivHeaderPic, so the two screens match.
         */
        public static final String TOP_BG = "top_bg";

        public String name = TOP_BG;
        /**
         * onCreate passes this value to loadHeaderPic as the header image URL.
         */
        public String transitionName;

        public SharedElement(String transitionName) {
            this.transitionName = transitionName;
        }

        public static String getTransitionName(SharedElement sharedElement) {
            return sharedElement.transitionName;
        }

        public static String getName(SharedElement sharedElement) {
            return sharedElement.name;
        }

    }

    /**
     * With an element, vRoot is paired with the header image under the element's name. Without
     * one, the activity starts with no scene transition.
     */
    public static void start(Activity activity, BeanZhuanti.InfoBean item, View vRoot, SharedElement element) {
        Intent intent = new Intent(activity, TabZhuantiGameActivity.class);
        intent.putExtra("item", item);

        if (element != null) {
            intent.putExtra("shared_element", element);
            ContextCompat.startActivity(activity, intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, vRoot, SharedElement.getName(element)).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final Transition.TransitionListener createTransitionListener() {
        return new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {}

            @Override
            public void onTransitionEnd(Transition transition) {
                // onRefresh resets pageSize to 1, so this always loads the first page.
                onRefresh();
            }

            @Override
            public void onTransitionCancel(Transition transition) {}

            @Override
            public void onTransitionPause(Transition transition) {}

            @Override
            public void onTransitionResume(Transition transition) {}

        };
    }

    public final void loadContent(int page) {
        GameBoxApi.getInstance().getZhuantiContent(info.getId(), page, activity, new HttpCallback<JBeanZhuantiContent>() {
            @Override
            public void onSuccess(JBeanZhuantiContent jBeanZhuantiContent) {
                // lineHeader is hidden in onCreate and shown only after the first successful
                // response.
                if (lineHeader != null)
                    lineHeader.setVisibility(View.VISIBLE);

                if (page == 1) {
                    // This local shadows the field, so the field keeps the intent's bean and later
                    // pages still use its id.
                    BeanZhuanti.InfoBean info = jBeanZhuantiContent.getData().getInfo();
                    // Does nothing if the shared-element path already loaded the header.
                    loadHeaderPic(info.getTitlepic());

                    if (tvHeaderTitle != null) {
                        tvHeaderTitle.setText(info.getTitle());
                    }

                    if (tvHeaderSubTitle != null) {
                        tvHeaderSubTitle.setText(info.getSubjectDesc());
                    }
                }

                List<BeanGame> list = jBeanZhuantiContent.getData().getGames();
                adapter.addItems(list, page == 1);
                pageSize++;
                // An empty games page passes false.
                recyclerView.onOk(list.size() > 0, jBeanZhuantiContent.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the list is not at its first item, the header image's transition name is cleared
        // before finishing, so it no longer matches the launching screen's name.
        if (recyclerView.firstVisiblePosition() != 0) {
            ViewCompat.setTransitionName(ivHeaderPic, "");
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyStatusBarPadding();
        adapter = new IndexAdapter(activity);
        adapter.setIsZhuanti();
        recyclerView.setAdapter(adapter);
        header.attachTo(recyclerView);
        lineHeader.setVisibility(View.GONE);

        if (sharedElement != null) {
            ChangeBounds transition = new ChangeBounds();
            // The bounds animation lasts 300 ms, which also delays the first content load.
            transition.setDuration(300);

            switch (SharedElement.getName(sharedElement)) {
                case SharedElement.TOP_BG:
                    ViewCompat.setTransitionName(ivHeaderPic, SharedElement.getName(sharedElement));
                    loadHeaderPic(SharedElement.getTransitionName(sharedElement));
                    break;
            }

            // Content is loaded once the shared element transition has finished
            transition.addListener(createTransitionListener());
            getWindow().setSharedElementEnterTransition(transition);
        } else {
            onRefresh();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onPostCreate runs, so it is already true there. The first load comes
        // from onCreate or the transition end instead.
        skipInitialRefresh = true;
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadContent(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadContent(pageSize);
    }

}
