/*
 * Full-screen image gallery. Callers start it through launch or the start overloads with a
 * serialized ImageItem list and a start index, and onCreate checks that data. initView then fills
 * a HackyViewPager and, once the pager has laid out, fades in a black background while the current
 * page's SmoothImageView plays its enter transform. The save button asks for storage permission,
 * downloads the current image through ImageLoader and copies it into the public Pictures
 * directory; the rotate button flips the requested orientation. finish first returns the screen to
 * portrait, then plays the exit transform, and superFinish is the only method here that really
 * closes the activity.
 */
package cn.melsavio.libraries.photoviewer;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.R2;
import cn.melsavio.libraries.widget.HackyViewPager;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityRegistry;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.request.transition.Transition;
import lu.torrarix.foza.SleepyFox.DebugFlags;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import lu.torrarix.foza.SleepyFox.SlideListener;
import lu.torrarix.foza.SleepyFox.SwipeBackHelper;
import lu.torrarix.foza.SleepyFox.SwipeConfig;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UrlUtils;
import lu.torrarix.foza.SleepyFox.ViewUtils;

public class PhotoViewerActivity extends RxAppCompatActivity implements SlideListener{

    public final String tag = getClass().getSimpleName();

    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_LOCAL = "local";

    /**
     * Filled from the intent by getIntentData; its indices match pager pages, so the counter and
     * the save path both index it with the pager's current item.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Start index from EXTRA_POSITION; onCreate closes the activity unless 0 <= position <
     * images.size().
     */
    public int position;

    public PhotoViewPagerAdapter pagerAdapter;
    /**
     * Stays null until initView's posted runnable runs, which is why onAlphaChange checks for
     * null.
     */
    public Drawable background;
    public Activity activity;
    /**
     * Records the orientation last requested by toggleOrientation; finish reads it to decide
     * whether to rotate back before the exit transform.
     */
    public boolean isPortrait = true;
    /**
     * When true, the save button stays hidden; launch never puts EXTRA_LOCAL, so intents built
     * there leave it false.
     */
    public boolean isLocal;

    @BindView(R2.id.rootView) View rootView;
    @BindView(R2.id.hackyViewPager) HackyViewPager hackyViewPager;
    @BindView(R2.id.textView) TextView textView;
    @BindView(R2.id.btnSaveImg) View btnSaveImg;
    @BindView(R2.id.btnRotateImg) View btnRotateImg;

    /**
     * A non-empty imgUrl is appended to the end of the list, or to a new list when images is null,
     * so position still points at the caller's items. With a view, the activity scales up from
     * that view's bounds; otherwise it starts with the default animation. The caller's list itself
     * receives the added item.
     */
    public static void launch(Activity activity, View view, String imgUrl, ArrayList<ImageItem> images, int position){
        if (images == null){
            images = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(imgUrl)){
            images.add(new ImageItem(imgUrl));
        }

        Intent intent = new Intent(activity, PhotoViewerActivity.class);
        intent.putExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_POSITION, position);
        if (view != null){
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
            ContextCompat.startActivity(activity, intent, options.toBundle());
        }else {
            activity.startActivity(intent);
        }

    }

    /**
     * Opens a one-image gallery at index 0.
     */
    public static void start(Activity activity, View v, String imageUrl){
        launch(activity, v, imageUrl, null, 0);
    }

    public static void start(Activity activity, View v, ArrayList<ImageItem> images, int position){
        launch(activity, v, null, images, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.getInstance().register(this);

        activity = this;

        // Swipe-back is set up only when DebugFlags.DEBUG is on.
        if (DebugFlags.DEBUG){
            SwipeConfig swipeConfig = new SwipeConfig.Builder()
                    .setSwipeEnable(true)
                    .setContext(this)
                    .build();
            swipeConfig.setSlideMode(0);
            SwipeBackHelper.init(this, swipeConfig);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must run before the checks below, which read images and position.
        getIntentData();

        // superFinish is used rather than finish because no views are bound yet, and finish would
        // reach exitWithAnimation, which touches btnSaveImg and pagerAdapter.
        if (images.size() < 1){
            ToastUtil.show(activity, "no image");
            superFinish();
            return;
        }
        if (position < 0 || position >= images.size()) {
            ToastUtil.show(activity, "position err");
            superFinish();
            return;
        }

        setContentView(R.layout.activity_photo_viewer);
        ButterKnife.bind(this);

        // 50dp is the same bottom margin toggleOrientation restores on tablets when returning to
        // portrait.
        ViewUtils.setBottomMargin(textView, DensityUtil.dpToPx(50.0F));

        initView();

        // throttleFirst handles only the first click in each 500 ms window, so a double tap starts
        // neither two downloads nor two rotations.
        RxView.clicks(btnSaveImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                onSaveClicked();
            }
        });

        RxView.clicks(btnRotateImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                toggleOrientation(true);
            }
        });
    }

    /**
     * The extra list is copied into images rather than replacing it, so a missing extra leaves the
     * list empty and onCreate rejects it; a missing position defaults to 0.
     */
    public final void getIntentData(){
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        if (null != images){
            this.images.addAll(images);
        }
        isLocal = getIntent().getBooleanExtra(EXTRA_LOCAL, false);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
    }


    /**
     * Nothing is written until the permission callback grants access; the target name is
     * UrlUtils.getFileKey(url) plus the URL's suffix.
     */
    public final void onSaveClicked() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils.requestPermissions(activity, permissions, "需要存储权限才能保存图片！", new PermissionCallback() {
            @Override
            public void onGranted(boolean allGranted) {
                // The suffix is everything from the last '.', with any query string trimmed. For
                // example, "a/b.jpg?x=1" gives ".jpg". A URL with no '.' makes substring(-1)
                // throw. If the last '.' is before a '/', there is no suffix.
                String imgUrl = images.get(hackyViewPager.getCurrentItem()).getImgUrl();
                String suffixed = imgUrl.substring(imgUrl.lastIndexOf("."));
                if (suffixed.contains("?")){
                    suffixed = suffixed.substring(0, suffixed.indexOf("?"));
                }
                if (suffixed.contains("/")){
                    suffixed = "";
                }
                // For a URL ending "b.jpg?x=1", the path is the Pictures directory, then "/", the
                // file key, and ".jpg".
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" +
                        UrlUtils.getFileKey(imgUrl) + suffixed;
                final File destination = new File(path);

                // When the file already exists, the early return leaves the download to the
                // dialog's listener, so nothing is overwritten before the user answers.
                if (destination.exists()) {
                    DialogUtils.showConfirmDialog(activity, "图片已存在，是否覆盖？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadImage(images.get(hackyViewPager.getCurrentItem()).getImgUrl(), destination);
                        }
                    });
                    return;
                }

                downloadImage(images.get(hackyViewPager.getCurrentItem()).getImgUrl(), destination);
            }

            @Override
            public void onDenied() {
                PermissionUtils.showMessage(activity, "授权被拒绝", "没有权限没办法保存图片哦(T_T)");
            }
        });
    }

    /**
     * ImageLoader hands over the image as a File through the SimpleTarget callback. The file is
     * copied to destination, and a MEDIA_SCANNER_SCAN_FILE broadcast lets media apps pick up the
     * new picture. A failed copy is shown as a toast with the exception message.
     */
    public final void downloadImage(String imageUrl, final File destination) {
        ImageLoader.loadFile(activity, imageUrl, new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                try {
                    FileUtils.copyFile(resource, destination);
                    ToastUtil.show(activity, "图片已保存");
                    Intent updateIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    updateIntent.setData(Uri.fromFile(destination));
                    sendBroadcast(updateIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(activity, e.getMessage());
                }
            }
        });
    }

    /**
     * Reads the current configuration rather than isPortrait and requests the opposite
     * orientation; orientations other than portrait or landscape change nothing. On API 26 it
     * returns at once, and initView hides the rotate button there. On tablets, margins shrink for
     * landscape (save 20dp, rotate 50dp right and 20dp bottom, text 10dp) and grow back to 60, 60
     * and 50 for portrait.
     */
    public void toggleOrientation(boolean needRotate) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            return;
        }
        int ori = getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            if (DensityUtil.isPad(activity)) {
                ViewUtils.setBottomMargin(btnSaveImg, DensityUtil.dpToPx(60.0F));
                ViewUtils.setMargins(btnRotateImg, 0, 0, 0, DensityUtil.dpToPx(60.0F));
                ViewUtils.setBottomMargin(textView, DensityUtil.dpToPx(50.0F));
            }
            setRequestedOrientation(ActivityInfo. SCREEN_ORIENTATION_PORTRAIT);
            isPortrait = true;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            if (DensityUtil.isPad(activity)) {
                ViewUtils.setBottomMargin(btnSaveImg, DensityUtil.dpToPx(20.0F));
                ViewUtils.setMargins(btnRotateImg, 0, 0, DensityUtil.dpToPx(50.0F), DensityUtil.dpToPx(20.0F));
                ViewUtils.setBottomMargin(textView, DensityUtil.dpToPx(10.0F));
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isPortrait = false;
        }
    }

    /**
     * The raw position and local flag are passed to the adapter before its items are set.
     */
    public final void initView() {
        pagerAdapter = new PhotoViewPagerAdapter(this);
        pagerAdapter.setRawPosition(position);
        pagerAdapter.setIsLocalImage(isLocal);
        hackyViewPager.setAdapter(pagerAdapter);
        hackyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateCounter(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter.setItems(images);
        hackyViewPager.setCurrentItem(position);

        updateCounter(position);

        // Posting waits until the pager has laid out its pages, so getPhotoView can return the
        // current page's view; isFinishing covers an activity closed before then.
        hackyViewPager.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()){
                    return;
                }
                background = new ColorDrawable(Color.BLACK);
                background.setAlpha(0);
                // 先绘制透明的背景
                rootView.setBackgroundDrawable(background);

                // 激活当前视图
                final View photoView = pagerAdapter.getPhotoView(hackyViewPager.getCurrentItem());
                if (photoView != null) {
                    final SmoothImageView smoothImageView = photoView.findViewById(R.id.photoView);
                    if (smoothImageView != null){
                        smoothImageView.transformIn(new SmoothImageView.TransformListener() {
                            @Override
                            public void onTransformEnd(SmoothImageView.TransformState stateMode) {
                                background.setAlpha(255);
                                // When the enter transform ends, the background turns opaque. A
                                // drawable wider than 4:3 switches to landscape: 1600×900 gives
                                // 1.78 > 1.33, while 800×600 is exactly 1.33 and stays portrait.
                                Drawable drawable = smoothImageView.getDrawable();
                                // wide images are shown in landscape
                                if (drawable != null && (double)drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight() > 4.0 / 3.0) {
                                    toggleOrientation(false);
                                }

                                // The buttons and counter only appear here, after the enter
                                // transform, and follow the same local and API 26 rules used
                                // elsewhere.
                                btnSaveImg.setVisibility(isLocal ? View.GONE : View.VISIBLE);
                                btnRotateImg.setVisibility(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? View.GONE : View.VISIBLE);
                                textView.setVisibility(View.VISIBLE);
                            }
                        });
                        smoothImageView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * The counter is one-based: page 0 of 5 images shows "1/5".
     */
    public final void updateCounter(int position) {
        int count = images.size();
        String counter = (position + 1) + "/" + count;
        textView.setText(counter);
    }

    @Override
    public void onSlideChange(float percent) {

    }

    @Override
    public void onSlideOpened() {

    }

    /**
     * Closes immediately, without the exit transform.
     */
    @Override
    public void onSlideClosed() {
        superFinish();
    }

    @Override
    public void onSlideStateChanged(int state) {

    }

    /**
     * From landscape, the activity requests portrait and waits 500 ms on a main-thread Handler
     * before exitWithAnimation, so the shrink plays after the rotation.
     */
    @Override
    public void finish() {
        if (!isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitWithAnimation();
                }
            }, 500);
        } else {
            exitWithAnimation();
        }
    }

    /**
     * Hides the controls and clears the background, then shrinks the current image back with
     * transformOut. Every branch ends in superFinish, at once when there is no page view or no
     * drawable.
     */
    public final void exitWithAnimation() {
        btnSaveImg.setVisibility(View.GONE);
        btnRotateImg.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        onAlphaChange(0);

        View photoView = pagerAdapter.getPhotoView(hackyViewPager.getCurrentItem());
        if (photoView != null) {
            SmoothImageView smoothImageView = photoView.findViewById(R.id.photoView);
            if (smoothImageView != null && smoothImageView.getDrawable() != null) {
                smoothImageView.transformOut(new SmoothImageView.TransformListener() {
                    @Override
                    public void onTransformEnd(SmoothImageView.TransformState stateMode) {
                        superFinish();
                    }
                });
            }else {
                superFinish();
            }
        } else {
            superFinish();
        }
    }

    /**
     * overridePendingTransition(0, 0) suppresses the window animation, because the image transform
     * has already played.
     */
    public void superFinish(){
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Sets the alpha of the background drawable.
     *
     * @param alpha drawable alpha, 0 (transparent) to 255 (opaque)
     */
    public void onAlphaChange(int alpha) {
        // background is null before initView's posted runnable has run.
        if (background != null){
            background.setAlpha(alpha);
        }
    }


    /**
     * Pairs with the register call in onCreate, which runs even for activities that onCreate
     * rejects and closes.
     */
    @Override
    public void onDestroy() {
        ActivityRegistry.getInstance().unregister(this);
        super.onDestroy();
    }
}
