/*
 * Second step of listing a game sub-account for sale. It takes the sub-account id, area, role
 * name, price and platform from the launching intent, then collects a title, details, a password,
 * screenshots and at most one video URL. The sale button validates the form and shows a seller
 * notice dialog. Confirming it uploads the screenshots one at a time and then creates the trade.
 * On success, every sale-flow screen is finished and the user's trade list opens. Upload progress
 * lives in fields shared by the callbacks: selectedImages, imageIndex, imageUrls and
 * uploadedUrlMap. The chosen video lives in mediaUrls.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * @Description: 买卖 - 普通
 */
public class AccountSaleSecActivity extends BaseActivity {

    /**
     * Set in onCreate. closeSaleActivities reads this, together with the matching static fields of
     * the other sale-flow activities, so it can finish them from a success callback.
     */
    public static AccountSaleSecActivity instance;

    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.etGameTitle)
    EditText etGameTitle;
    @BindView(R.id.etGameDetail)
    EditText etGameDetail;
    @BindView(R.id.etGamePassWord)
    EditText etGamePassWord;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;

    public GridLayoutManager layoutManager;

    public String salePrice;  //出售价格
    public String xiaohaoId;  //小号id
    public String gameArea;   //游戏大区
    public String roleName;  //角色名称
    public String platformName;  //平台名称
    public static final String PRICE = "price";
    public static final String XIAOHAO_ID = "xiaohao_id";
    public static final String GAME_AREA = "game_area";
    public static final String ROLE_NAME = "role_name";
    public static final String PLATFORM = "platform";
    public String confirmedText; // 确认的文本信息
    public boolean sellerNoticeShown;//是否已提示如实上传图片
    public TradeSellToKnowDialog sellToKnowDialog;


    // 创建一个集合用于存放选择的图片
    public int imageIndex = 0;  //添加图片下标
    /**
     * The same list object backs photoAdapter and is handed to the gallery picker as the current
     * selection. It is replaced as a whole after each pick and shrinks by one on each confirmed
     * delete.
     */
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();

    //上传图片和视频
    public ArrayList<String> mediaUrls = new ArrayList<>();
    /**
     * Remote URLs of the screenshots, in the order of selectedImages. It is cleared before each
     * upload run and grows by exactly one entry per image processed.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Maps a local file path to its uploaded URL for the life of the activity. After a failed run,
     * a retry reuses the URLs of images that already uploaded instead of sending them again.
     */
    public Map<String, String> uploadedUrlMap = new HashMap<>();

    public static long lastClickTime;
    public static final int FAST_CLICK_INTERVAL = 500;


    /**
     * Each call records the current time, even when it reports a fast click. Calls at 1000 ms,
     * 1300 ms and 1700 ms give false, true, true: each gap (300, 400) is measured from the
     * previous call, not from the last accepted one. The timestamp is static, so all instances
     * share it.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fastClick = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fastClick;
    }

    /**
     * Puts the five values under the key constants that initView2 reads back.
     */
    public static void start(Activity activity, String xiaohaoId, String gameArea, String roleName, String price, String platform) {

        Intent intent = new Intent(activity, AccountSaleSecActivity.class);
        intent.putExtra(XIAOHAO_ID, xiaohaoId);
        intent.putExtra(GAME_AREA, gameArea);
        intent.putExtra(ROLE_NAME, roleName);
        intent.putExtra(PRICE, price);
        intent.putExtra(PLATFORM, platform);
        activity.startActivity(intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.account_transaction));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_sec;
    }

    @Override
    public void initView2() {

        // An extra that the caller did not supply comes back as null and is stored as null.
        xiaohaoId = getIntent().getStringExtra(XIAOHAO_ID);
        gameArea = getIntent().getStringExtra(GAME_AREA);
        roleName = getIntent().getStringExtra(ROLE_NAME);
        salePrice = getIntent().getStringExtra(PRICE);
        platformName = getIntent().getStringExtra(PLATFORM);
    }


    /**
     * 添加视频弹框
     */
    public final void showVideoDialog() {
        // The dialog receives the currently chosen video URL, or null when none is chosen yet.
        String uploadedVideoUrl = null;
        if (!mediaUrls.isEmpty()) {
            uploadedVideoUrl = mediaUrls.get(0);  // 获取上传成功的视频 URL
        }
        new TradeVideoDialog(activity, xiaohaoId, uploadedVideoUrl)
                .setOnTradeVideoListener(new TradeVideoDialog.VideoSelectListener() {
                    @Override
                    public void onVideoSelected(BeanXiaoHaoVideo videoData) {
                        // Clear then add keeps mediaUrls at one URL at most. A null result leaves
                        // it unchanged, but the grid is still refreshed.
                        if (videoData != null) {
                            String uploadedVideoUrl = videoData.getVideoUrl();
                            mediaUrls.clear();
                            mediaUrls.add(uploadedVideoUrl);  // 将视频 URL 添加到 mediaUrls 中
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    /**
     * Finishes the index, this and the designated-user activities, each only when its static
     * instance is set and not already finishing.
     */
    public final void closeSaleActivities() {

        Activity indexActivity = AccountSaleIndexActivity.instance;
        if (indexActivity != null && !indexActivity.isFinishing()) {
            AccountSaleIndexActivity.instance.finish();
        }

        Activity secActivity = AccountSaleSecActivity.instance;
        if (secActivity != null && !secActivity.isFinishing()) {
            AccountSaleSecActivity.instance.finish();
        }

        Activity designatedUserActivity = AccountSaleDesignatedUserActivity.instance;
        if (designatedUserActivity != null && !designatedUserActivity.isFinishing()) {
            AccountSaleDesignatedUserActivity.instance.finish();
        }
    }

    /**
     * Walks selectedImages recursively, starting from imageIndex. Each step either reuses a cached
     * URL or uploads the file, then appends one URL. After the last index it calls submitSale.
     * Example with three images where only the second is cached: index 0 uploads, then index 1 is
     * reused synchronously, then index 2 uploads, and its callback sees 2 >= 3 - 1 and submits.
     */
    public final void uploadImages(Activity activity, String gameTitle, String gameDetail, String gamePassword, String salePrice) {
        String filePath = selectedImages.get(imageIndex).getPath();
        String imageUrlObject = uploadedUrlMap.get(filePath);

        // A non-empty cached URL skips the network call entirely, and the walk moves on in the
        // same call stack.
        if (!isTextEmpty(imageUrlObject)) {
            imageUrls.add(imageUrlObject);
            if (imageIndex >= selectedImages.size() - 1) {
                submitSale(activity, gameTitle, gameDetail, gamePassword, imageUrls, salePrice, platformName);
                return;
            }
            imageIndex++;
            uploadImages(activity, gameTitle, gameDetail, gamePassword, salePrice);
        } else {
            // The file is uploaded under the "trade" category. The next step runs only from the
            // success callback, so images are sent strictly one after another.
            GameBoxApi.getInstance().uploadImage("trade", new File(filePath), activity, new HttpCallback<JBeanImageUpload>() {
                @Override
                public void onSuccess(JBeanImageUpload data) {
                    String imageUrl = data.getData().getObject();
                    // The URL is cached before advancing, so a later retry will find it even if a
                    // following upload fails.
                    uploadedUrlMap.put(filePath, imageUrl);
                    imageUrls.add(imageUrl);
                    if (imageIndex >= selectedImages.size() - 1) {
                        submitSale(activity, gameTitle, gameDetail, gamePassword, imageUrls, salePrice, platformName);
                        return;
                    }
                    imageIndex++;
                    uploadImages(activity, gameTitle, gameDetail, gamePassword, salePrice);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // On failure the walk just stops and the loading dialog closes. The partial
                    // imageUrls and imageIndex stay as they are until showSellerNotice resets them
                    // on the next confirm.
                    LoadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * Both grids use three columns. The adapters hold the activity's own lists, so changing those
     * lists and calling notifyDataSetChanged is how the grids update. The image layout manager is
     * kept in a field because openImageViewer reads cell positions from it.
     */
    public final void initRecyclerViews() {
        photoAdapter = new PhotoAdapter(activity, selectedImages);
        layoutManager = new GridLayoutManager(activity, 3);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setAdapter(photoAdapter);

        videoAdapter = new VideoAdapter(activity, mediaUrls);
        GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 3);
        rvVideo.setLayoutManager(layoutManager2);
        rvVideo.setAdapter(videoAdapter);
    }

    public final void setupAdapterListeners() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public boolean onPhotoClick(View v, int pos, boolean isLongPressed) {
                // View type 1 starts image picking. View type 2 refers to an existing screenshot
                // at pos, which a long press deletes and a tap opens in the viewer.
                if (photoAdapter.getItemViewType(pos) == 1) {
                    if (sellerNoticeShown) {
                        pickImages();
                    } else {
                        // The flag is set before the dialog appears, so the truthfulness notice
                        // shows once per activity instance even if the user closes it without
                        // confirming.
                        sellerNoticeShown = true;
                        CommonDialog dialog = new CommonDialog(activity);
                        dialog.setMsg(getString(R.string.please_upload_pictures_containing_game_content_truthfully));
                        dialog.setPositiveBtn(getString(R.string.confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickImages();
                            }
                        });
                        dialog.show();
                    }
                } else if (photoAdapter.getItemViewType(pos) == 2) {
                    if (isLongPressed) {
                        DialogUtils.showConfirmDialog(activity, getString(R.string.delete_picture), (dialog, which) -> {
                            // Removes by the position captured at tap time, once the user
                            // confirms.
                            selectedImages.remove(pos);
                            photoAdapter.notifyDataSetChanged();
                        });
                    } else {
                        openImageViewer(selectedImages, pos);
                    }
                }
                // Both listeners return false whatever branch they take.
                return false;
            }
        });

        videoAdapter.setIsUserChooseToDeleteImage(new VideoAdapter.ImageClickListener() {
            @Override
            public boolean onImageClick(View v, int pos, boolean isLongPressed) {
                // Tapping the add cell or an existing video both open the video dialog. Only a
                // long press on an existing video offers deletion.
                if (videoAdapter.getItemViewType(pos) == 1) {
                    showVideoDialog();
                } else if (videoAdapter.getItemViewType(pos) == 2) {
                    // Long press to delete
                    if (isLongPressed) {
                        DialogUtils.showConfirmDialog(activity, getString(R.string.delete_small_video), (dialog, which) -> {
                            mediaUrls.remove(pos);
                            videoAdapter.notifyDataSetChanged();
                        });
                    } else {
                        showVideoDialog();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: non-empty trimmed title, title of
     * at least 5 characters, logged in, bound mobile number, then at least 3 screenshots. For
     * example, the title "abcd" passes the first check but fails the length check with a toast.
     * The login and phone failures show a dialog whose button opens the matching screen.
     */
    public final boolean validateSaleInfo(Activity activity) {
        String gameTitle = getTrimmedText(etGameTitle);

        if (TextUtils.isEmpty(gameTitle)) {
            ToastUtil.show(activity, getString(R.string.please_enter_a_title));
            return false;
        }

        if (gameTitle.length() < 5) {
            ToastUtil.show(activity, getString(R.string.the_title_cannot_be_less_than_5_words));
            return false;
        }

        if (!UserManager2.getInstance().isLoggedIn()) {
            DialogUtils.showMessageDialog(activity, null,
                    getString(R.string.current_account_is_not_logged_in),
                    (dialog, which) -> LoginActivity.start(activity));
            return false;
        }

        if (TextUtils.isEmpty(UserManager2.getInstance().getMobile2())) {
            DialogUtils.showMessageDialog(activity, null,
                    getString(R.string.the_current_account_is_not_bound_with_a_mobile_number),
                    (dialog, which) -> ActivityNavigator.navigateTo(activity, BindPhoneActivity.class));
            return false;
        }

        if (selectedImages.size() < 3) {
            ToastUtil.show(activity, getString(R.string.game_screenshots_cannot_be_less_than_3));
            return false;
        }

        return true;
    }

    public final void pickImages() {
        // Allows at most 9 images and passes the current selection in. A null result empties the
        // selection. Picker errors are ignored.
        GalleryMagic.pickImages(activity, new GalleryMagic.ImagesCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                selectedImages.clear();
                if (images != null) {
                    selectedImages.addAll(images);
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
            }
        }, 9, selectedImages);
    }

    public final void submitSale(Activity activity, String gameTitle, String gameDetail, String gamePassword, ArrayList<String> imgOrVidUrls, String price, String platform) {

        // The first entry of mediaUrls, which is the chosen video, is sent in the field named
        // imgUrl; it stays null when no video is chosen.
        String imgUrl = null;
        if (mediaUrls != null && !mediaUrls.isEmpty()) {
            imgUrl = mediaUrls.get(0);
        }

        // Both the salePrice field and the price argument are sent. From the sale button the price
        // argument is the typeId given to showSellerNotice, which is an empty string there.
        GameBoxApi.getInstance().createTradeWithPlayFrom(activity,
                xiaohaoId,
                salePrice,
                gameTitle,
                gameArea,
                gameDetail,
                gamePassword,
                imgOrVidUrls,
                confirmedText,
                imgUrl,
                price,
                roleName,
                platform,
                new HttpCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase jBeanBase) {
                        LoadingDialog.dismiss();
                        // sellToKnowDialog is created in showSellerNotice before any path can
                        // reach this call.
                        sellToKnowDialog.dismiss();

                        String successMessage = jBeanBase.getMsg();
                        ToastUtil.show(activity, TextUtils.isEmpty(successMessage)
                                ? getString(R.string.upload_data_succeeded) : successMessage);

                        // This finishes this activity too, before the trade list is opened with
                        // page index 1.
                        closeSaleActivities();

                        MyTradeActivity.startViewPager(activity, 1);
                        // Posts bus message code 10001 with an empty payload so subscribers
                        // elsewhere can react to the new listing.
                        RxBus.getDefault().post(new RxBusBaseMessage(10001,  ""));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        sellToKnowDialog.dismiss();

                        // A failure with code -30 shows no toast. Every other code shows the
                        // server message.
                        if (code != -30) {
                            ToastUtil.show(activity, msg);
                        }
                    }
                });
    }

    /**
     * Converts each non-null screenshot into an ImageItem with its path, its thumbnail and the
     * on-screen rectangle of its grid cell, then opens the viewer at pos.
     */
    public final void openImageViewer(ArrayList<GalleryMagic.BeanImage> imageList, int pos) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (int i = 0, size = imageList.size(); i < size; i++) {
            GalleryMagic.BeanImage beanImage = imageList.get(i);
            if (beanImage != null) {
                String imgUrl = beanImage.getPath();
                String thumbUrl = beanImage.getThumb();

                ImageItem imageItem = new ImageItem();
                imageItem.setImgUrl(imgUrl);
                imageItem.setThumbUrl(thumbUrl);
                Rect bounds = new Rect();
                // findViewByPosition returns null for cells that are not laid out; those keep
                // empty bounds.
                View cell = layoutManager.findViewByPosition(i);
                if (cell != null) {
                    cell.getGlobalVisibleRect(bounds);
                }
                imageItem.setBounds(bounds);
                imageItems.add(imageItem);
            }
        }
        PhotoViewerActivity.start(activity, null, imageItems, pos);
    }

    @OnClick({R.id.btnSale, R.id.btnSaleAppointed,R.id.llVipTip})
    public void onClick(View view) {
        // The shared ClickGuard check applies to all three buttons. The sale button additionally
        // checks this class's own 500 ms timer.
        if (ClickGuard.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnSaleAppointed: {
                // The designated-user path only validates here before navigating; the seller
                // notice and uploads are not run from this branch.
                if(validateSaleInfo(this)){
                    ActivityNavigator.navigateTo(this,AccountSaleDesignatedUserActivity.class);
                }
                break;
            }
            case R.id.btnSale: {
                if (isFastClick()) {
                    return;
                }
                showSellerNotice(this,"");
                break;
            }
            case R.id.llVipTip: {

                // 检查用户是否登录
                if (!UserManager2.getInstance().isLoggedIn()) {
                    // A user who is not logged in goes to login, and no SVIP page or analytics
                    // event follows.
                    LoginActivity.start(activity);
                    return;
                }

                // 跳转到 SVIP 页面
                ActionRouter.openSvipPage(activity);

                // 记录事件
                Analytics.getInstance().logEvent(activity, "Bottom_sales_page_SVIP");
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setImmersive(activity, true);
        instance = this;

        // The status bar spacer is sized to the real status bar height only in immersive mode, so
        // content starts below it.
        if (immersive) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtil.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }

        // The adapters must exist before setupAdapterListeners runs, because that method attaches
        // listeners to them.
        initRecyclerViews();

        setupAdapterListeners();

    }


    /**
     * Validates first, then shows the seller notice. Only a confirmed notice stores the dialog
     * text in confirmedText, shows loading and starts submission, going straight to submitSale
     * when there are no images and through uploadImages otherwise.
     */
    public void showSellerNotice(Activity activity, String typeId) {

        if (!validateSaleInfo(activity)) {
            return;
        }

        // The text is captured when the notice opens. Edits made while the dialog is showing are
        // not submitted.
        String gameTitle = getTrimmedText(etGameTitle);
        String gameDetail = getTrimmedText(etGameDetail);
        String gamePassword = getTrimmedText(etGamePassWord);

        sellToKnowDialog = new TradeSellToKnowDialog(activity);
        sellToKnowDialog.setUserCellToKnow(new TradeSellToKnowDialog.ConfirmListener() {
            @Override
            public void onConfirm(boolean confirmed, String text) {
                if (confirmed) {
                    confirmedText = text;
                    // Show loading dialog
                    LoadingDialog.show(activity);
                    if (selectedImages.size() == 0) {
                        submitSale(activity, gameTitle, gameDetail, gamePassword, null, typeId, platformName);
                    } else {
                        // Resetting the list and index makes every run start from the first image.
                        // Images uploaded in an earlier run still come from uploadedUrlMap without
                        // a new upload.
                        imageUrls.clear();
                        imageIndex = 0;
                        uploadImages(activity, gameTitle, gameDetail, gamePassword ,typeId);
                    }
                }
            }
        });
        sellToKnowDialog.show();
    }


}
