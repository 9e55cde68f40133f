/*
 * Runs the form for listing an in-game account for sale. The user picks an account in a chooser
 * screen, whose result supplies the account id, game name and fee terms. They then fill in the
 * text fields, pick screenshots and an optional video. Each price edit recomputes the expected
 * proceeds from the fee terms. On submit, the fields are validated and a terms dialog is shown.
 * After the user confirms, screenshots are uploaded one at a time and the trade is created with
 * the collected image URLs. On success the form is cleared and the user is taken to their trade
 * list.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.annotation.SuppressLint;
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
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * Registers itself as the TextWatcher of etPrice, so the three TextWatcher callbacks below react
 * only to edits of the price field.
 */
public class HomeSellXiaoHaoFragment extends HMBaseFragment implements TextWatcher {

    @BindView(R.id.etChooseGameArea)
    EditText etChooseGameArea;
    @BindView(R.id.etGameDetail)
    EditText etGameDetail;
    @BindView(R.id.etGameTitle)
    EditText etGameTitle;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.etGamePassWord)
    EditText etGamePassWord;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    @BindView(R.id.tvChooseXiaoHao)
    TextView tvChooseXiaoHao;
    @BindView(R.id.tvPaySum)
    TextView tvPaySum;
    @BindView(R.id.tvChooseGame)
    TextView tvChooseGame;
    @BindView(R.id.rlChooseGame)
    View rlChooseGame;
    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;

    /**
     * Amount reported with the chosen account. It stays 0 until a chooser result arrives, and the
     * price field and video dialog stay blocked while it is 0 or below.
     */
    public float paySum;
    /**
     * Optional lead-in text from the chooser. When it is non-empty, the price tip uses the longer
     * format that includes it.
     */
    public String payText;
    public TradeSellToKnowDialog knowDialog;
    /**
     * Id of the chosen account as a string. It is set from the chooser result and sent as the
     * trade's account id and to the video dialog.
     */
    public String accountId;
    public String gameId;

    /**
     * Position in images of the screenshot currently being uploaded. The upload chain shares it
     * through callbacks, so submit resets it to 0 before each run.
     */
    public int imageIndex = 0;

    public ArrayList<GalleryMagic.BeanImage> images = new ArrayList<>();
    public ArrayList<String> videos = new ArrayList<>();
    /**
     * URLs gathered in upload order during one submit run, then passed to createTrade.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Maps a local image path to its uploaded URL. A retried submit reuses the URL for a path
     * already uploaded instead of sending the file again.
     */
    public Map<String, String> sameUrls = new HashMap<>();
    public GridLayoutManager imageLayoutManager;
    /**
     * The single selected video URL, or null. It is sent with the trade and handed back to the
     * video dialog as the current choice.
     */
    public String videoUrl;
    /**
     * Text returned by the terms dialog on confirm, forwarded to createTrade.
     */
    public String knowText;
    public boolean transStatusBar;

    /**
     * Fee terms from the chooser result: a rate applied to the price in tenths, and a floor for
     * the fee in the same units.
     */
    public double feeRate;
    public int minFee;
    public double price;//售卖价格

    /**
     * Arguments travel in a Bundle so they survive fragment re-creation; init2 reads the flag
     * back.
     */
    public static HomeSellXiaoHaoFragment newInstance(boolean transStatusBar) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        HomeSellXiaoHaoFragment fragment = new HomeSellXiaoHaoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_xiao_hao_sell;
    }

    @Override
    public void init2() {
        // Defaults to true when the key is absent, which adds status-bar padding.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // setupAdapters must run before setAdapterListeners, because the listeners are set on the
        // adapter objects it creates.
        setPriceListeners();
        setupAdapters();
        setAdapterListeners();


        // 如果是 true 就需要加状态栏高度
        if (transStatusBar) {
            // The root is padded by the status-bar height so content does not sit under a
            // translucent status bar.
            final int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public final void setPriceListeners() {
        // Returning true consumes the touch, so the price field cannot be tapped into until a
        // chooser result has set a positive paySum.
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (paySum <= 0) {
                    ToastUtil.show(activity,
                            getString(R.string.please_select_a_small_size_first));
                    return true;
                }
                return false;
            }
        });

        // Each edit of the price now runs onTextChanged below.
        etPrice.addTextChangedListener(this);
    }

    // 按费率扣除手续费（不低于最低手续费）后的可得数额，最小为 0
    public final String computeSellPrice(double price) {
        // Works in tenths of the price, rounded up. For example, price 12.34 with feeRate 0.05 and
        // minFee 5 gives ceil(123.4) = 124, and floor(0.05 × 124) = 6.
        double tempPrice = Math.ceil(price * 10);
        double temp = Math.floor(feeRate * tempPrice);
        // The fee is never below minFee. In the example 6 ≥ 5, so the fee stays 6 and the proceeds
        // are 124 − 6 = 118.
        double wxFee = temp < minFee ? minFee : temp;
        double finalPrice = tempPrice - wxFee;
        // When the fee exceeds the tenths total (for example 3 tenths with minFee 5), the proceeds
        // clamp to 0 instead of going negative.
        if (finalPrice < 0) finalPrice = 0;

        // Grouping is turned off so the result has no separators. Because ceil, floor and an int
        // floor make the value whole, the text can be parsed with Integer.parseInt in
        // onTextChanged.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(finalPrice);
    }

    /**
     * Static, so the 500 ms window is shared by every instance of this fragment in the process.
     */
    public static long lastClickTime;

    public static final int FAST_CLICK_INTERVAL = 500;

    /**
     * Records the time of every call, even a rejected one. A burst of taps keeps extending the
     * window: taps at 0, 300 and 600 ms give false, true and true.
     */
    public static boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        boolean isFastClick = nowTime - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = nowTime;
        return isFastClick;
    }

    /**
     * Empties the text fields and the media lists and hides the game row. The adapters are
     * notified because they display these lists. The URL cache is dropped so the next listing
     * uploads fresh files.
     */
    public final void clearForm() {
        rlChooseGame.setVisibility(View.GONE);
        tvChooseGame.setText("");
        etChooseGameArea.setText("");
        etPrice.setText("");
        etGameTitle.setText("");
        etGameDetail.setText("");
        etGamePassWord.setText("");

        images.clear();
        videos.clear();
        imageUrls.clear();
        photoAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        sameUrls.clear();
    }

    public final void uploadImage(final String accountId, final String price, final String title,
                             final String area, final String detail, final String password) {
        // Handles the image at imageIndex, then advances and calls itself until the last index has
        // been handled, and only then submits. This keeps uploads strictly one after another and
        // imageUrls in screenshot order.
        final String imagePath = images.get(imageIndex).getPath();
        String url = sameUrls.get(imagePath);
        // A path already uploaded in an earlier run skips the network call and continues the chain
        // at once.
        if (!isTextEmpty(url)) {
            imageUrls.add(url);
            if (imageIndex >= images.size() - 1) {
                submitSellData(accountId, price, title, area, detail, password, imageUrls);
            } else {
                imageIndex++;
                uploadImage(accountId, price, title, area, detail, password);
            }
            return;
        }

        // Only uploads that go over the network reach here; the response callback continues the
        // chain.
        File file = new File(imagePath);
        GameBoxApi.getInstance().uploadImage("trade", file, activity, new HttpCallback<JBeanImageUpload>() {
            @Override
            public void onFailure(int errorCode, String message) {
                LoadingDialog.hideLoading();
            }

            @Override
            public void onSuccess(JBeanImageUpload data) {
                // The returned URL is cached under the local path before the chain continues, so a
                // later retry can reuse it.
                String url = data.getData().getObject();
                sameUrls.put(imagePath, url);
                imageUrls.add(url);
                if (imageIndex >= images.size() - 1) {
                    submitSellData(accountId, price, title, area, detail, password, imageUrls);
                } else {
                    imageIndex++;
                    uploadImage(accountId, price, title, area, detail, password);
                }
            }
        });
    }

    /**
     * Both adapters report view type 1 for the add slot and 2 for an existing item, and pass
     * isDelete when the item's delete control was used.
     */
    public final void setAdapterListeners() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public boolean onPhotoClick(View view, int position, boolean isDelete) {
                // Tapping the add slot opens the picker, which replaces the whole images list.
                if (photoAdapter.getItemViewType(position) == 1) {
                    pickImages();
                } else if (photoAdapter.getItemViewType(position) == 2) {
                    if (isDelete) {
                        DialogUtils.showConfirmDialog(activity, getString(R.string.delete_picture),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removes at the position captured when the item was
                                        // tapped, once the user confirms the dialog.
                                        images.remove(position);
                                        photoAdapter.notifyDataSetChanged();
                                    }
                                });
                    } else {
                        // A plain tap on a screenshot opens the full-screen viewer at that
                        // position.
                        previewImages(images, position);
                    }
                }
                return false;
            }
        });

        videoAdapter.setIsUserChooseToDeleteImage(new VideoAdapter.ImageClickListener() {
            @Override
            public boolean onImageClick(View view, int position, boolean isDelete) {
                // Any tap on the video grid that is not a delete opens the video dialog, whether
                // it lands on the add slot or on the existing video.
                if (videoAdapter.getItemViewType(position) == 1) {
                    showVideoDialog();
                } else if (videoAdapter.getItemViewType(position) == 2) {
                    if (isDelete) {
                        DialogUtils.showConfirmDialog(activity, getString(R.string.delete_small_video),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the local list is cleared here; showVideoDialog
                                        // drops videoUrl once the list is empty.
                                        videos.remove(position);
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                });
                    } else {
                        showVideoDialog();
                    }
                }
                return false;
            }
        });
    }

    public final void previewImages(ArrayList<GalleryMagic.BeanImage> array,
                               int index) {

        // Builds one viewer item per non-null screenshot, carrying its path, thumbnail and
        // on-screen rectangle.
        ArrayList<ImageItem> datas = new ArrayList<>();

        for (int i = 0, len = array.size(); i < len; i++) {
            GalleryMagic.BeanImage image = array.get(i);
            if (image == null) {
                continue;
            }
            String imgUrl = image.getPath();
            String thumbUrl = image.getThumb();

            ImageItem item = new ImageItem();
            item.setImgUrl(imgUrl);
            item.setThumbUrl(thumbUrl);

            final Rect bounds = new Rect();
            // findViewByPosition only returns views that are currently laid out; the others keep
            // empty bounds.
            View itemView = imageLayoutManager.findViewByPosition(i); // 根据索引获取 View
            if (itemView != null) {
                itemView.getGlobalVisibleRect(bounds);
            }
            // The rectangle is passed to the viewer with each item; it is zero-sized for items
            // that are not laid out.
            item.setBounds(bounds);

            datas.add(item);
        }

        // The index is passed unchanged, so it counts positions in the original list.
        PhotoViewerActivity.start(activity, null, datas, index);
    }

    public final void pickImages() {
        // Allows up to 9 images and passes the current selection to the picker. An error is
        // ignored, which leaves the list as it was.
        GalleryMagic.pickImages((AppCompatActivity) activity, new GalleryMagic.ImagesCallback() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> data) {
                // The picker result replaces the selection instead of being appended, and a null
                // result leaves the list empty.
                images.clear();
                if (data != null) {
                    images.addAll(data);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }, 9, images);
    }

    public final void setupAdapters() {
        // Both grids have three columns. Each adapter is built on the field list that the fragment
        // later mutates, followed by notifyDataSetChanged.
        photoAdapter = new PhotoAdapter(activity, images);
        imageLayoutManager = new GridLayoutManager(activity, 3);
        rvImages.setLayoutManager(imageLayoutManager);
        rvImages.setAdapter(photoAdapter);

        videoAdapter = new VideoAdapter(activity, videos);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);
    }

    public final void showVideoDialog() {
        String account = getTextTrimmed(tvChooseXiaoHao);
        // A video can be attached only after an account is chosen and a positive paySum has
        // arrived, since the dialog needs accountId.
        if (TextUtils.isEmpty(account) || account.equals(getString(R.string.select_the_trumpet_in_the_game)) || paySum <= 0) {
            ToastUtil.show(activity,
                    getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }
        // After the video is deleted, the dialog opens with no current selection instead of the
        // earlier URL.
        if (videos.isEmpty()) {
            videoUrl = null;
        }
        new TradeVideoDialog(activity, accountId, videoUrl)
                .setOnTradeVideoListener(new TradeVideoDialog.VideoSelectListener() {
                    @Override
                    public void onVideoSelected(BeanXiaoHaoVideo data) {
                        // A selection replaces any earlier one, so at most one video is kept. A
                        // null result only refreshes the grid.
                        if (data != null) {
                            videoUrl = data.getVideoUrl();
                            videos.clear();
                            videos.add(videoUrl);
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    /**
     * The checks run in a fixed order and stop at the first failure: game, account, area, price,
     * title length, login, bound phone, then at least three screenshots.
     */
    public final void submit() {

        String game = getTextTrimmed(tvChooseGame);
        String account = getTextTrimmed(tvChooseXiaoHao);
        String area = getTextTrimmed(etChooseGameArea);
        String price = getTextTrimmed(etPrice);
        String gameTitle = getTextTrimmed(etGameTitle);
        String gameDetail = getTextTrimmed(etGameDetail);
        String gamePassWord = getTextTrimmed(etGamePassWord);

        // The placeholder string counts as no game chosen. Unlike the account check, an empty game
        // name is not rejected here.
        if (game.equals(getString(R.string.please_select_a_game))) {
            ToastUtil.show(activity, getString(R.string.please_add_a_game));
            return;
        }
        if (TextUtils.isEmpty(account) || account.equals(getString(R.string.select_the_trumpet_in_the_game))) {
            ToastUtil.show(activity,
                    getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtil.show(activity,
                    getString(R.string.please_enter_regional_service));
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.show(activity,
                    getString(R.string.please_enter_the_selling_price));
            return;
        }
        if (TextUtils.isEmpty(gameTitle)) {
            ToastUtil.show(activity,
                    getString(R.string.please_enter_a_title));
            return;
        }
        // Checks the trimmed title length in chars; for example, a title of 4 characters fails.
        if (gameTitle.length() < 5) {
            ToastUtil.show(activity,
                    getString(R.string.the_title_cannot_be_less_than_5_words));
            return;
        }
        // The login and phone checks show a dialog whose button leads to the matching screen, then
        // stop the submit.
        if (!UserManager2.getInstance().isLoggedIn()) {
            DialogUtils.showTipDialog(activity, null,
                    getString(R.string.current_account_is_not_logged_in), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LoginActivity.start(activity);
                        }
                    });
            return;
        }
        if (TextUtils.isEmpty(UserManager2.getInstance().getMobile2())) {
            DialogUtils.showTipDialog(activity, null,
                    getString(R.string.the_current_account_is_not_bound_with_a_mobile_number), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityNavigator.startActivity(activity, BindPhoneActivity.class);
                        }
                    });
            return;
        }

        // At least three screenshots are required, so each submit that reaches the terms dialog
        // has images to upload.
        if (images.size() < 3) {
            ToastUtil.show(activity, getString(R.string.game_screenshots_cannot_be_less_than_3));
            return;
        }

        // Nothing is sent until the user confirms this dialog. The dialog is kept in a field so
        // submitSellData can dismiss it when the request ends.
        knowDialog = new TradeSellToKnowDialog(activity);
        knowDialog.setUserCellToKnow(new TradeSellToKnowDialog.ConfirmListener() {
            @Override
            public void onConfirm(boolean confirm, String content) {
                if (confirm) {
                    knowText = content;
                    LoadingDialog.showLoading(activity);
                    // The field values captured above are used, so edits made while the dialog is
                    // open are not sent.
                    if (images.size() == 0) {
                        submitSellData(accountId, price, gameTitle, area, gameDetail,
                                gamePassWord, null);
                    } else {
                        // URLs from a previous attempt are discarded and the chain restarts at the
                        // first screenshot; images already uploaded are reused through sameUrls.
                        imageUrls.clear();
                        imageIndex = 0;
                        uploadImage(accountId, price, gameTitle, area, gameDetail, gamePassWord);
                    }
                }
            }
        });
        knowDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Recomputes the proceeds tip on every edit. An empty or blank field hides the tip. Text that
     * cannot be parsed also hides the tip.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When the field is blank after trimming, the else branch hides the tip.
        String priceStr = s.toString().trim();
        if (!isTextEmpty(priceStr)) {
            String remainingCommission;
            int gsm;
            try {
                // The parsed value is stored in the price field, although the submitted price is
                // the trimmed text itself.
                price = Double.parseDouble(priceStr);
                remainingCommission = computeSellPrice(price);
                // Integer division of the proceeds in tenths by 10 drops the fraction. For
                // example, proceeds "118" give 11.
                gsm = Integer.parseInt(remainingCommission) / 10;
            } catch (NumberFormatException e) {
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            tvPriceTips.setVisibility(View.VISIBLE);

            // The tip shows the whole-unit figure and the raw proceeds, and it is prefixed with
            // payText when the chooser supplied one.
            if (isTextEmpty(payText)) {
                tvPriceTips.setText(String.format(getString(R.string.available_for_sale1),
                        gsm, remainingCommission));
            } else {
                tvPriceTips.setText(String.format(getString(R.string.available_for_sale2),
                        payText, gsm, remainingCommission));
            }
        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public final void submitSellData(String xiaoHaoId, String price, String gameTitle, String area,
                                String gameDetail, String gamePassWord,
                                ArrayList<String> urlList) {
        // Sends the form with the uploaded URLs, the terms text and the current videoUrl. The two
        // empty strings fill the remaining request fields.
        GameBoxApi.getInstance().createTrade(activity, xiaoHaoId, price, gameTitle, area, gameDetail, gamePassWord,
                urlList, knowText, videoUrl, "", "", new HttpCallback<JBeanBase>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        LoadingDialog.hideLoading();
                        knowDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanBase bean) {
                        LoadingDialog.hideLoading();
                        knowDialog.dismiss();
                        // An empty server message is replaced with a generic success text. The
                        // form is then cleared and the trade list opens on page index 1.
                        String msg = bean.getMsg();
                        if (msg.equals("")) msg = getString(R.string.upload_data_succeeded);
                        ToastUtil.show(activity, msg);
                        clearForm();
                        MyTradeActivity.startViewPager(activity, 1);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs both its request code and a matching result code: 1 for the game pick,
        // and the request code itself for the other two.
        if (requestCode == REQUEST_CODE_GAME && resultCode == 1 && data != null) {
            BeanGame gameBean = (BeanGame) data.getSerializableExtra("game_bean");
            if (gameBean != null) {
                String id = gameBean.getId();
                if (id != null) {
                    gameId = id;
                }
                String gameName = gameBean.getTitle();
                tvChooseGame.setText(gameName);
            }
        }
        //选择账号，请求回调
        if (requestCode == REQUEST_CODE_ACCOUNT && resultCode == REQUEST_CODE_ACCOUNT && data != null) {
            JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean xiaoHaoAccountBean = (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean) data.getSerializableExtra("account_bean");
            if (xiaoHaoAccountBean != null) {
                String gameName = xiaoHaoAccountBean.getNickname();
                accountId = String.valueOf(xiaoHaoAccountBean.getId());
                tvChooseXiaoHao.setText(gameName);
            }
        }
        //选中游戏，请求回调
        if (requestCode == REQUEST_CODE_ALL_PLAYER && resultCode == REQUEST_CODE_ALL_PLAYER && data != null) {
            // This is the branch for the chooser that onClick launches. It sets the account, shows
            // the game row with the account's game, and greys the account text.
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHaoAllPlayerList = (JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList) data.getSerializableExtra("all_player_account_bean");
            if (xiaoHaoAllPlayerList != null) {
                String nickName = xiaoHaoAllPlayerList.getNickname();
                String gameName = xiaoHaoAllPlayerList.getGameName();

                // The id is converted to a string because the create-trade call takes it as a
                // string.
                accountId = String.valueOf(xiaoHaoAllPlayerList.getId());

                rlChooseGame.setVisibility(View.VISIBLE);
                tvChooseXiaoHao.setText(nickName);
                tvChooseXiaoHao.setTextColor(getResources().getColor(R.color.gray50));
                tvChooseGame.setText(gameName);
            }

            // The fee terms arrive in the same result. They unblock the price field and drive the
            // proceeds tip, so a result without them leaves paySum at its previous value.
            JBeanXiaoHaoPaySum.PaySumBean paySumBean = (JBeanXiaoHaoPaySum.PaySumBean) data.getSerializableExtra("all_player_account_pay_sum");
            if (paySumBean != null) {
                feeRate = paySumBean.getFeeRate();
                // The minimum fee is cut to an int, dropping any fraction, because
                // computeSellPrice compares it with whole tenths.
                minFee = (int) paySumBean.getMinFeePtb();
                paySum = paySumBean.getPaySum();
                payText = paySumBean.getText1();
                tvPaySum.setText(String.format("%s%s", paySum, getString(R.string.yuan)));
            }

        }
    }

    /**
     * Request codes for startActivityForResult. The chooser activities must return the result
     * codes that onActivityResult checks for each one.
     */
    public static final int REQUEST_CODE_GAME = 0x1;
    public static final int REQUEST_CODE_ACCOUNT = 0x2;
    public static final int REQUEST_CODE_ALL_PLAYER = 0x3;

    @OnClick({2131232354, 2131232357, 2131230909, 2131231694})
    public void onClick(View v) {
        // A shared guard drops fast repeated taps before any branch runs.
        if (ClickGuard.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            // 选择小号
            case R.id.rlChooseXiaoHao:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                // Without a login the user is sent to the login screen instead of the chooser, and
                // no result comes back here.
                ActivityNavigator.startActivityForResult(this, TransactionXiaoHaoChooseActivity.class, REQUEST_CODE_ALL_PLAYER);
                break;
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getTradeExplainUrl());
                break;
            case R.id.btnBuy:
                // Submit also passes through the 500 ms isFastClick window, so a double tap cannot
                // open two terms dialogs.
                if (isFastClick()) return;
                this.submit();
                break;
        }
    }
}
