/*
 * A form for listing an account for sale. Picking an account through the chooser activity fills in
 * the game title, the account name and the fee data: feeRate, minFee, paySum and payTipText. While
 * the user types a price, a text watcher uses that fee data to show the expected income.
 * Screenshots come from GalleryMagic, and a single video comes from TradeVideoDialog. On submit,
 * the fields are checked and a notice dialog returns tradeCode. The screenshots are then uploaded
 * one after another, with URLs cached by local path, and createTrade is called. On success the
 * form is cleared and MyTradeActivity opens.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseFragment;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Also acts as the TextWatcher for etPrice, so the three watcher callbacks below run on every edit
 * of the price field.
 */
public class SellXiaoHaoFragment extends HMBaseFragment implements TextWatcher {
    /**
     * onActivityResult accepts a result only when resultCode equals the same constant as
     * requestCode, not the platform's RESULT_OK.
     */
    public static final int REQUEST_CHOOSE_GAME = 1; // 选择游戏
    public static final int REQUEST_CHOOSE_ACCOUNT = 2; // 选择游戏账号
    public static final int REQUEST_CHOOSE_PLAYER = 3; // 选择全网账号

    public static final int FAST_CLICK_INTERVAL = 500; // 快速点击间隔时间判断

    /**
     * 判断是否快速点击
     *
     * @return 是否
     */
    public static long lastFastClickTime = 0;
    /**
     * Always records the current time, even when it reports a fast click, so taps kept under 500
     * ms apart are all rejected. For example, taps at 1000 and 1300 ms give true for the second
     * tap. The timestamp is static, so it is shared by every instance of this fragment.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isFastClick = time - lastFastClickTime < FAST_CLICK_INTERVAL;
        lastFastClickTime = time;
        return isFastClick;
    }

    @BindView(R.id.rlChooseGame)
    View rlChooseGame;
    @BindView(R.id.tvChooseGame)
    TextView tvChooseGame;
    @BindView(R.id.tvChooseXiaoHao)
    TextView tvChooseXiaoHao;
    @BindView(R.id.etChooseGameArea)
    EditText etChooseGameArea;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;
    @BindView(R.id.etGameTitle)
    EditText etGameTitle;
    @BindView(R.id.etGameDetail)
    EditText etGameDetail;
    @BindView(R.id.etGamePassWord)
    EditText etGamePassWord;
    @BindView(R.id.etDesignatedUser)
    EditText etDesignatedUser;
    @BindView(R.id.etRoleName)
    EditText etRoleName;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    /**
     * PhotoAdapter and VideoAdapter are given the selectedImages and videoUrls lists below. After
     * each change to those lists, the code calls notifyDataSetChanged.
     */
    public PhotoAdapter photoAdapter;
    public GridLayoutManager imageLayoutManager;
    /**
     * Local images picked for the listing, in display order. The upload loop indexes into this
     * list with currentImageIndex.
     */
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    public VideoAdapter videoAdapter;
    /**
     * Only added to right after being cleared, so it holds at most one video URL. publishTrade
     * sends its first entry as the video id.
     */
    public ArrayList<String> videoUrls = new ArrayList<>();
    /**
     * Server URLs collected for the current submit, in the same order as selectedImages. It is
     * cleared before each upload run.
     */
    public ArrayList<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Maps a local image path to its uploaded URL, so a retried submit skips images that already
     * uploaded. Only resetForm clears it.
     */
    public Map<String, String> uploadedUrlMap = new HashMap<>();


    /**
     * Last value parsed from the price field. The submit path sends the trimmed text of etPrice
     * instead of this number.
     */
    public double price;
    public String gameId;
    /**
     * Read by publishTrade, so it must be set before the upload chain starts.
     */
    public String tradeCode; // 须知对话框返回的码，随上架请求提交
    public TradeSellToKnowDialog sellToKnowDialog;

    @BindView(R.id.llVipTip)
    LinearLayout llSvipTip;
    @BindView(R.id.tvPaySum)
    TextView tvPaySum;
    /**
     * feeRate, minFee, paySum and payTipText are filled only from the pay-sum bean in the
     * REQUEST_CHOOSE_PLAYER result. Until that bean arrives, paySum stays 0, which blocks price
     * entry and video picking.
     */
    public double feeRate;
    public int minFee;
    public float paySum; // 所选小号的付费金额
    public String accountId;
    public String payTipText;
    /**
     * Position in selectedImages of the image the upload chain is working on. validateAndSubmit
     * resets it to 0 before each run.
     */
    public int currentImageIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_sell;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        setupPriceField();
        initAdapters();
        setupAdapterListeners();
    }

    /**
     * Returning true from onTouch consumes the touch, so the field cannot be tapped into until
     * paySum is positive. Returning false lets normal editing go ahead.
     */
    public final void setupPriceField() {
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 未选择小号时不允许输入价格
                if (paySum <= 0) {
                    ToastUtil.show(activity, getString(R.string.please_select_a_small_size_first));
                    return true;
                }
                return false;
            }
        });
        etPrice.addTextChangedListener(this);
    }

    /**
     * imageLayoutManager is kept in a field because previewImages asks it for on-screen cells to
     * get their bounds.
     */
    public final void initAdapters() {
        photoAdapter = new PhotoAdapter(activity, selectedImages);
        rvImages.setLayoutManager(imageLayoutManager = new GridLayoutManager(activity, 3));
        rvImages.setAdapter(photoAdapter);

        videoAdapter = new VideoAdapter(activity, videoUrls);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);
    }

    /**
     * Runs after a successful publish. The chosen account, its fee data, the designated user and
     * the role name are left as they are. Clearing etPrice fires onTextChanged, which hides the
     * price tip.
     */
    public final void resetForm() {
        rlChooseGame.setVisibility(View.GONE);
        tvChooseGame.setText("");
        etChooseGameArea.setText("");
        etPrice.setText("");
        etGameTitle.setText("");
        etGameDetail.setText("");
        etGamePassWord.setText("");
        selectedImages.clear();
        videoUrls.clear();
        uploadedImageUrls.clear();
        photoAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        uploadedUrlMap.clear();
    }

    /**
     * Uploads the image at currentImageIndex, or reuses its cached URL, and then recurses with the
     * next index. After the last image it calls publishTrade. Precondition: selectedImages is not
     * empty and the index is in range. Example with three images where the second is cached: index
     * 0 uploads and its callback moves to index 1. Index 1 adds its cached URL without a request
     * and moves to 2. Index 2 uploads, and then publishTrade receives three URLs.
     */
    public final void uploadImages(String accountId, String price, String title, String area,
                              String detail, String password, String designatedUser) {

        String imagePath = selectedImages.get(currentImageIndex).getPath();

        // A missing map entry means this path has not been uploaded yet, so the else branch sends
        // it.
        String imgUrl = uploadedUrlMap.get(imagePath);

        if (!isTextEmpty(imgUrl)) {
            uploadedImageUrls.add(imgUrl);

            // The cached case finishes or advances in the same way as the upload callback below.
            if (currentImageIndex >= (selectedImages.size() - 1)) {
                // 所有文件上传完成，提交发布请求
                publishTrade(accountId, price, title, area, detail, password,
                        uploadedImageUrls, designatedUser);
            } else {
                currentImageIndex++;
                uploadImages(accountId, price, title, area, detail, password, designatedUser);
            }
        } else {
            // 上传当前图片
            GameBoxApi.getInstance().uploadImage("trade",
                    new File(imagePath),
                    activity,
                    new HttpCallback<JBeanImageUpload>() {
                        @Override
                        public void onSuccess(JBeanImageUpload data) {

                            // The URL is stored in the cache before the chain moves on, so a later
                            // failure does not lose it.
                            String url = data.getData().getObject();

                            uploadedUrlMap.put(imagePath, url);
                            uploadedImageUrls.add(url);

                            if (currentImageIndex >= (selectedImages.size() - 1)) {
                                // 所有文件上传完成，提交发布请求
                                publishTrade(accountId, price, title, area, detail, password,
                                        uploadedImageUrls, designatedUser);
                            } else {
                                currentImageIndex++;
                                uploadImages(accountId, price, title, area, detail, password, designatedUser);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed upload only hides the loading dialog and stops the chain.
                            // The next submit starts again from index 0, and the cache skips the
                            // images that already succeeded.
                            LoadingDialog.hide();
                        }
                    });
        }
    }


    @Override
    public void init2() {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace is trimmed, so a field holding only spaces takes the empty branch and hides
        // the tip.
        String money = s.toString().trim();

        if (!isTextEmpty(money)) {
            // This runs on every edit, so a partial entry such as "." cannot be parsed and is
            // treated like an empty field.
            try {
                this.price = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                tvPriceTips.setVisibility(View.GONE);
                return;
            }

            // formatIncome returns a whole number without grouping separators, so Integer.parseInt
            // can read it.
            String availableIncome = formatIncome(price);
            // Integer division, so an income of 118 gives 11.
            int count1 = Integer.parseInt(availableIncome) / 10;

            tvPriceTips.setVisibility(View.VISIBLE);
            // The tip text from the pay-sum bean, when present, chooses the format string that has
            // an extra leading argument.
            if (isTextEmpty(payTipText)) {
                tvPriceTips.setText(String.format(getString(R.string.available_for_sale1), count1, availableIncome));
            } else {
                tvPriceTips.setText(String.format(getString(R.string.available_for_sale2), payTipText, count1, availableIncome));
            }
        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 格式化可交易金额
     *
     * @param price 售卖价格
     * @return 可交易金额
     */
    public final String formatIncome(double price) {
        // Example with feeRate 0.05 and minFee 5 at a price of 12.34: 123.4 is rounded up to 124.
        // The fee is floor(6.2) = 6, which gives "118". At a price of 1 the fee is floor(0.5) = 0,
        // which is raised to 5, giving "5".
        double matPrice = price * 10;

        matPrice = Math.ceil(matPrice);

        double fee = Math.floor(feeRate * matPrice);

        if (fee < minFee) {
            fee = minFee;
        }

        double res = matPrice - fee;

        // Keeps the result at 0 or more when minFee is larger than the scaled price.
        if (res < 0)
            res = 0;

        NumberFormat format = NumberFormat.getInstance();
        // Without this, values of 1000 or more could be formatted with separators, and the
        // parseInt in onTextChanged would then fail.
        format.setGroupingUsed(false);
        return format.format(res);
    }

    /**
     * Both adapters report a view type for each position, and both listeners branch on it in the
     * same way. Type 1 opens the picker, and type 2 either deletes after confirmation or previews.
     */
    public final void setupAdapterListeners() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public boolean onPhotoClick(View view, int position, boolean isDelete) {
                // 1: 添加项，2: 图片项
                if (photoAdapter.getItemViewType(position) == 1) {
                    pickImages();
                } else if (photoAdapter.getItemViewType(position) == 2) {
                    if (isDelete) {

                        DialogUtils.showConfirm(activity, getString(R.string.delete_picture), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is captured at click time and is only removed once
                                // the user confirms.
                                selectedImages.remove(position);
                                photoAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        // Preview opens at the tapped index within selectedImages.
                        previewImages(selectedImages, position);
                    }
                }
                return false;
            }
        });

        videoAdapter.setIsUserChooseToDeleteImage(new VideoAdapter.ImageClickListener() {
            @Override
            public boolean onImageClick(View view, int position, boolean isDelete) {
                // 1: 添加项，2: 视频项
                if (videoAdapter.getItemViewType(position) == 1) {
                    showVideoPicker();
                } else if (videoAdapter.getItemViewType(position) == 2) {
                    if (isDelete) {
                        DialogUtils.showConfirm(activity, getString(R.string.delete_small_video), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                videoUrls.remove(position);
                                videoAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        // Tapping an existing video does not preview it. It reopens the picker,
                        // which receives the current video as its selection.
                        showVideoPicker();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and stops. The order
     * is: game, account, region, price, title (at least 5 characters), login, bound phone, at
     * least 3 screenshots. The field values are read once here and captured by the dialog
     * callback, so edits made while the dialog is open are not sent.
     */
    public final void validateAndSubmit() {
        String gameTitle = getTextTrimmed(tvChooseGame);
        String xiaoHaoTitle = getTextTrimmed(tvChooseXiaoHao);
        String region = getTextTrimmed(etChooseGameArea);
        String priceStr = getTextTrimmed(etPrice);
        String gameTitleStr = getTextTrimmed(etGameTitle);
        String description = getTextTrimmed(etGameDetail);
        String pwd = getTextTrimmed(etGamePassWord);
        String designatedUser = getTextTrimmed(etDesignatedUser);

        // 先验证游戏和账号选择
        if (gameTitle.equals(getString(R.string.please_select_a_game))) {
            ToastUtil.show(activity, getString(R.string.please_add_a_game));
            return;
        }

        if (TextUtils.isEmpty(xiaoHaoTitle) || xiaoHaoTitle.equals(getString(R.string.select_the_trumpet_in_the_game))) {
            ToastUtil.show(activity, getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }

        // 验证必填字段
        if (TextUtils.isEmpty(region)) {
            ToastUtil.show(activity, getString(R.string.please_enter_regional_service));
            return;
        }
        if (TextUtils.isEmpty(priceStr)) {
            ToastUtil.show(activity, getString(R.string.please_enter_the_selling_price));
            return;
        }
        if (TextUtils.isEmpty(gameTitleStr)) {
            ToastUtil.show(activity, getString(R.string.please_enter_a_title));
            return;
        }

        // Length is counted in Java chars after trimming.
        if (gameTitleStr.length() < 5) {
            ToastUtil.show(activity, getString(R.string.the_title_cannot_be_less_than_5_words));
            return;
        }

        // 用户登录和手机绑定验证
        if (!UserManager2.getInstance().isLoggedIn()) {
            DialogUtils.showAlert(activity, null, getString(R.string.current_account_is_not_logged_in), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LoginActivity.start(activity);
                }
            });
            return;
        }

        if (TextUtils.isEmpty(UserManager2.getInstance().getMobile2())) {
            DialogUtils.showAlert(activity, null, getString(R.string.the_current_account_is_not_bound_with_a_mobile_number), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityNavigator.startActivity(activity, BindPhoneActivity.class);
                }
            });
            return;
        }

        // 截图数量验证
        if (selectedImages.size() < 3) {
            ToastUtil.show(activity, getString(R.string.game_screenshots_cannot_be_less_than_3));
            return;
        }

        // 通过所有验证后显示确认对话框
        sellToKnowDialog = new TradeSellToKnowDialog(activity);
        sellToKnowDialog.setUserCellToKnow(new TradeSellToKnowDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(boolean confirm, String code) {
                        // Nothing happens when the dialog reports confirm as false.
                        if (confirm) {
                            tradeCode = code;
                            // LoadingDialog stays up through the whole upload chain. Only
                            // publishTrade's callbacks or an upload error hide it.
                            LoadingDialog.show(activity);
                            // 开始上传图片或者直接发布
                            if (selectedImages.size() == 0) {
                                publishTrade(accountId, priceStr, gameTitleStr, region,
                                        description, pwd, null, designatedUser);
                            } else {
                                // 重置上传的路径集合
                                uploadedImageUrls.clear();
                                currentImageIndex = 0;
                                uploadImages(accountId, priceStr, gameTitleStr, region,
                                        description, pwd, designatedUser);
                            }
                        }
                    }
                }).show();
    }

    /**
     * Uses the same account checks as submit, plus a positive paySum, so the video list needs the
     * fee data from the chooser.
     */
    public final void showVideoPicker() {
        String accountTitle = getTextTrimmed(tvChooseXiaoHao);

        if (TextUtils.isEmpty(accountTitle) || accountTitle.equals(getString(R.string.select_the_trumpet_in_the_game)) || paySum <= 0) {
            ToastUtil.show(activity, getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }

        String selectedVideoId = null;

        if (!videoUrls.isEmpty()) {
            selectedVideoId = videoUrls.get(0);
        }

        TradeVideoDialog videoDialog = new TradeVideoDialog(activity, accountId, selectedVideoId);
        videoDialog.setOnTradeVideoListener(new TradeVideoDialog.VideoSelectListener() {
            @Override
            public void onVideoSelected(BeanXiaoHaoVideo video) {

                // A null selection leaves the current video in place, but the adapter is refreshed
                // either way.
                if (video != null) {
                    String videoUrl = video.getVideoUrl();

                    videoUrls.clear();
                    videoUrls.add(videoUrl);
                }
                videoAdapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Allows up to 9 images and passes the current selection to the picker. The callback then
     * replaces the whole list, and a null result empties it.
     */
    public final void pickImages() {
        GalleryMagic.pickImages((AppCompatActivity) activity, new GalleryMagic.ImagesCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                selectedImages.clear();
                if (images != null)
                    selectedImages.addAll(images);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String err) {
            }
        }, 9, selectedImages);
    }

    /**
     * Builds the viewer's items from the image paths and thumbnails. Null entries are skipped.
     */
    public final void previewImages(ArrayList<GalleryMagic.BeanImage> images, int position) {
        ArrayList<ImageItem> items = new ArrayList<>();
        int size = images.size();
        for (int i = 0; i < size; i++) {
            GalleryMagic.BeanImage image = images.get(i);
            if (image != null) {
                String imgPath = image.getPath();
                String thumbPath = image.getThumb();
                ImageItem item = new ImageItem();
                item.setImgUrl(imgPath);
                item.setThumbUrl(thumbPath);
                Rect rect = new Rect();
                // The bounds are used to animate the viewer from the thumbnail; cells that are not
                // laid out have no view and keep empty bounds.
                View cell = imageLayoutManager.findViewByPosition(i);
                if (cell != null) {
                    cell.getGlobalVisibleRect(rect);
                }
                item.setBounds(rect);
                items.add(item);
            }
        }
        PhotoViewerActivity.start(activity, null, items, position);
    }

    /**
     * Sends the form, the uploaded image URLs, tradeCode, the first video URL and the role name.
     * The role name is read from its field at this point, not when submit was pressed. Both
     * callbacks use sellToKnowDialog, which validateAndSubmit sets before this is reached.
     */
    public final void publishTrade(String accountId, String price, String gameTitle,
                              String region, String description, String password,
                              ArrayList<String> imgUrls, String designatedUser) {


        String userVideoId = null;

        if (videoUrls != null && !videoUrls.isEmpty()) {
            userVideoId = videoUrls.get(0);
        }

        String roleName = getTextTrimmed(etRoleName);

        GameBoxApi.getInstance().createTrade(activity, accountId, price, gameTitle,
                region, description, password, imgUrls,
                tradeCode, userVideoId, designatedUser, roleName,
                new HttpCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase data) {
                        LoadingDialog.hide();
                        sellToKnowDialog.dismiss();

                        String msg = data.getMsg();
                        ToastUtil.show(activity,
                                msg.equals("") ? getString(R.string.upload_data_succeeded) : msg);
                        resetForm();
                        // Opens the trade list screen after the form has been cleared.
                        MyTradeActivity.startViewPager(activity, 1);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LoadingDialog.hide();
                        sellToKnowDialog.dismiss();
                        if (code != -30) // 错误码 -30 不提示
                            ToastUtil.show(activity, msg);
                    }
                });
    }

    /**
     * Each branch needs a non-null Intent and its serializable extra. A missing extra leaves the
     * earlier values untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHOOSE_GAME && resultCode == REQUEST_CHOOSE_GAME) {
            if (data != null) {
                BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
                if (beanGame != null) {
                    String bbGameId = beanGame.getId();
                    // A null id keeps the previously chosen gameId.
                    if (bbGameId != null)
                        gameId = bbGameId;

                    String bbGameTitle = beanGame.getTitle();
                    tvChooseGame.setText(bbGameTitle);
                }
            }
        }
        if (requestCode == REQUEST_CHOOSE_ACCOUNT && resultCode == REQUEST_CHOOSE_ACCOUNT) {
            if (data != null) {
                JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean xiaoHaoData = (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean) data.getSerializableExtra("account_bean");

                if (xiaoHaoData != null) {
                    String title = xiaoHaoData.getNickname();
                    // The numeric id is stored as text because createTrade takes accountId as a
                    // String.
                    accountId = String.valueOf(xiaoHaoData.getId());
                    tvChooseXiaoHao.setText(title);
                }
            }
        }

        if (requestCode == REQUEST_CHOOSE_PLAYER && resultCode == REQUEST_CHOOSE_PLAYER) {
            if (data != null) {
                JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHaoData = (JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList) data.getSerializableExtra("all_player_account_bean");
                if (xiaoHaoData != null) {
                    String title = xiaoHaoData.getNickname();
                    String gameTitle = xiaoHaoData.getGameName();
                    accountId = String.valueOf(xiaoHaoData.getId());

                    // The chooser result supplies the game name, so the game row is shown and
                    // filled from it, not picked separately.
                    rlChooseGame.setVisibility(View.VISIBLE);
                    tvChooseXiaoHao.setText(title);
                    tvChooseXiaoHao.setTextColor(getResources().getColor(R.color.gray50));
                    tvChooseGame.setText(gameTitle);
                }

                // The fee bean is read apart from the account bean, so either one can update on
                // its own.
                JBeanXiaoHaoPaySum.PaySumBean paySumBean = (JBeanXiaoHaoPaySum.PaySumBean) data.getSerializableExtra("all_player_account_pay_sum");
                if (paySumBean != null) {
                    feeRate = paySumBean.getFeeRate();
                    minFee = (int) paySumBean.getMinFeePtb();
                    paySum = paySumBean.getPaySum();
                    payTipText = paySumBean.getText1();

                    // %s on a float prints its Java form, so 30 shows as "30.0" followed by the
                    // currency text.
                    tvPaySum.setText(String.format("%s%s", paySum, getString(R.string.yuan)));

                }

            }
        }
    }

    @OnClick({2131232354, 2131232357, 2131230909, 2131232020})
    public void onClick(View v) {
        // Every handled click first passes ClickGuard. The buy button also has to pass
        // isFastClick, a second time-based check with its own static timestamp.
        if (ClickGuard.check()) return;

        int id = v.getId();
        // Choosing an account needs a logged-in user. Otherwise the login screen opens instead.
        if (id == R.id.rlChooseXiaoHao) {
            if (!UserManager2.getInstance().isLoggedIn()) {
                LoginActivity.start(activity);
                return;
            }
            ActivityNavigator.startActivityForResult(this, XiaoHaoAllPayerChooseAccountActivity.class, REQUEST_CHOOSE_PLAYER);
        } else if (id == R.id.btnBuy) {
            if (isFastClick())
                return;
            validateAndSubmit();
        } else if (id == R.id.llVipTip) {
            if (!UserManager2.getInstance().isLoggedIn()) {
                LoginActivity.start(activity);
                return;
            }
            // The SVIP page opens before the analytics event is recorded, and only for logged-in
            // users.
            ActionRouter.openSvipPage(activity);

            Analytics.getInstance().trackEvent(activity, "Bottom_sales_page_SVIP");
        }
    }

}
