/*
 * Edits one existing account trade: the trade arrives serialized in the launching intent and fills
 * the form, with the account nickname, game and pay sum shown but never sent back. The photo and
 * video grids are adapters over this activity's own lists, so every list change is followed by a
 * notify call. The submit button validates the form, then uploadImages walks selectedImages one
 * index at a time, collecting URLs into imageUrls, and only after the last image calls submitEdit.
 * A successful edit sets RESULT_EDITED and finishes, so the launching fragment sees the result.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * @Description: 我的交易 - 修改资料（小号、游戏与付费金额只读，其余同出售页）
 */
public class XiaoHaoEditTradeActivity extends BaseActivity {
    /**
     * Intent extra key for the serialized trade: startByTradeAdapter writes it and initView2 reads
     * it back.
     */
    public static final String TRADE_BEAN = "trade_bean";
    public static final String MODE = "mode";
    /**
     * Set only after the server accepts the edit, just before finish.
     */
    public static final int RESULT_EDITED = 4; // 我的交易页收到 4 或 5 时刷新

    public TextView tvChooseXiaoHao;
    public View rlChooseXiaoHao;
    public TextView tvChooseGame;
    public View rlChooseGame;
    public TextView tvPaySum;
    public EditText etChooseGameArea;
    public EditText etRoleName;
    public View rlChooseGameArea;
    public EditText etPrice;
    public TextView tvPriceTips;
    public View rlPrice;
    public EditText etGameTitle;
    public View rlGameTitle;
    public EditText etGameDetail;
    public View llGameDetail;
    public EditText etGamePassWord;
    public EditText etDesignatedUser;
    public View llGamePassWord;
    public TextView tvGameScreen;
    public TextView tvGameScreenTips;
    public Button btnBuy;
    public RecyclerView rvImages;
    public RecyclerView rvVideo;
    public RelativeLayout rlChooseRolePlatform;
    public TextView tvChooseRolePlatform;

    public BeanXiaoHaoTrade trade;
    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;
    /**
     * Grid contents: pictures already on the trade carry their http URL as path, newly picked ones
     * a local file path, and uploadImages tells the two apart by that prefix.
     */
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    /**
     * Holds at most one URL: the dialog replaces it, and submitEdit sends the first entry or null.
     */
    public ArrayList<String> videoUrls = new ArrayList<>();
    /**
     * Final picture URLs, in the same order as selectedImages, filled during upload and sent with
     * the edit.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Index of the next picture to upload; reset to 0 on every submit.
     */
    public int imageIndex;

    /**
     * Starts for a result with request code 2 through the fragment, so that fragment's
     * onActivityResult gets RESULT_EDITED.
     */
    public static void startByTradeAdapter(Fragment fragment, BeanXiaoHaoTrade trade, int mode) {
        Intent intent = new Intent(fragment.getContext(), XiaoHaoEditTradeActivity.class);
        intent.putExtra(TRADE_BEAN, trade);
        intent.putExtra(MODE, mode);
        fragment.startActivityForResult(intent, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_edit_trade;
    }

    @Override
    public void initView2() {
        // Null when the extra is missing, which init treats as a reason to close.
        trade = (BeanXiaoHaoTrade) getIntent().getSerializableExtra(TRADE_BEAN);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setTitle(R.string.modify_information);
        }
        super.setupToolbar(toolbar);
    }

    @Override
    public void init() {
        // Without a trade there is nothing to fill or submit, so the screen closes before any view
        // is touched.
        if (trade == null) {
            ToastUtil.show(activity, getString(R.string.missing_parameter));
            finish();
            return;
        }
        // The adapters are given the same list objects this activity later clears and refills, so
        // no new lists may be assigned to these fields.
        photoAdapter = new PhotoAdapter(activity, selectedImages);
        rvImages.setLayoutManager(new GridLayoutManager(activity, 3));
        rvImages.setAdapter(photoAdapter);
        videoAdapter = new VideoAdapter(activity, videoUrls);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);
        setupAdapterListeners();
        // Runs after the adapters exist, because fillTrade notifies them.
        fillTrade();
    }

    public final void fillTrade() {
        tvChooseXiaoHao.setText(trade.getNickname());
        BeanGame game = trade.getGame();
        if (game != null) {
            tvChooseGame.setText(game.getTitle());
        }
        // Amount followed by the currency word, e.g. a pay sum of 30 shows as "30" plus the yuan
        // string.
        tvPaySum.setText(String.format("%s%s", trade.getPaySum(), getString(R.string.yuan)));
        tvChooseRolePlatform.setText(trade.getPlayFromName());
        etChooseGameArea.setText(trade.getGameArea());
        etRoleName.setText(trade.getRoleName());
        // The price goes into the editable field as text and is read back trimmed on submit.
        etPrice.setText(String.valueOf(trade.getPrice()));
        etGameTitle.setText(trade.getTitle());
        etGameDetail.setText(trade.getDesc());
        etGamePassWord.setText(trade.getSecret());
        etDesignatedUser.setText(trade.getSpecifyUsername());
        // A trade without pictures leaves the grid empty; the submit check then asks for at least
        // three.
        if (trade.getImages() != null) {
            for (String url : trade.getImages()) {
                // 已上传的图片以地址作路径，提交时不再上传
                selectedImages.add(new GalleryMagic.BeanImage(url, url));
            }
        }
        if (!TextUtils.isEmpty(trade.getVideoUrl())) {
            videoUrls.add(trade.getVideoUrl());
        }
        photoAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
    }

    public final void setupAdapterListeners() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public boolean onPhotoClick(View v, int pos, boolean isLongPressed) {
                // Item type 1 opens the picker; type 2 asks to delete that picture, but only on a
                // long press.
                if (photoAdapter.getItemViewType(pos) == 1) {
                    pickImages();
                } else if (photoAdapter.getItemViewType(pos) == 2 && isLongPressed) {
                    DialogUtils.showConfirmDialog(activity, getString(R.string.delete_picture), (dialog, which) -> {
                        selectedImages.remove(pos);
                        photoAdapter.notifyDataSetChanged();
                    });
                }
                // Returns false for every tap.
                return false;
            }
        });
        videoAdapter.setIsUserChooseToDeleteImage(new VideoAdapter.ImageClickListener() {
            @Override
            public boolean onImageClick(View v, int pos, boolean isLongPressed) {
                // A long press on a video item offers deletion; every other tap opens the video
                // dialog.
                if (videoAdapter.getItemViewType(pos) == 2 && isLongPressed) {
                    DialogUtils.showConfirmDialog(activity, getString(R.string.delete_small_video), (dialog, which) -> {
                        videoUrls.remove(pos);
                        videoAdapter.notifyDataSetChanged();
                    });
                } else {
                    showVideoDialog();
                }
                return false;
            }
        });
    }

    public final void pickImages() {
        GalleryMagic.pickImages(activity, new GalleryMagic.ImagesCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                // The picker's result replaces the whole selection, so pictures kept from the
                // trade survive only if they come back in it; a null result empties the grid.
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

    public final void showVideoDialog() {
        // The current video, or null when none is set, is handed to the dialog together with the
        // account id.
        String videoUrl = videoUrls.isEmpty() ? null : videoUrls.get(0);
        new TradeVideoDialog(activity, String.valueOf(trade.getXhId()), videoUrl)
                .setOnTradeVideoListener(new TradeVideoDialog.VideoSelectListener() {
                    @Override
                    public void onVideoSelected(BeanXiaoHaoVideo video) {
                        // A null selection keeps the existing video.
                        if (video != null) {
                            videoUrls.clear();
                            videoUrls.add(video.getVideoUrl());
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    public void onClick(View view) {
        // Taps that come too soon after the previous one are ignored, so one press cannot start
        // two submits.
        if (ClickGuard.isFastClick()) return;
        if (view.getId() == R.id.btnBuy) {
            // Checks run in order and the first failure shows its toast and stops: area, price, a
            // trimmed title of at least 5 characters (e.g. "abcd" fails), then at least 3
            // pictures.
            if (TextUtils.isEmpty(getTrimmedText(etChooseGameArea))) {
                ToastUtil.show(activity, getString(R.string.please_enter_regional_service));
                return;
            }
            if (TextUtils.isEmpty(getTrimmedText(etPrice))) {
                ToastUtil.show(activity, getString(R.string.please_enter_the_selling_price));
                return;
            }
            String title = getTrimmedText(etGameTitle);
            if (title.length() < 5) {
                ToastUtil.show(activity, getString(R.string.the_title_cannot_be_less_than_5_words));
                return;
            }
            if (selectedImages.size() < 3) {
                ToastUtil.show(activity, getString(R.string.game_screenshots_cannot_be_less_than_3));
                return;
            }
            // The loading dialog stays up across the whole upload chain and is closed by either
            // the submit result or an upload failure.
            LoadingDialog.show(activity);
            // Cleared so a second submit does not append URLs to those of an earlier attempt.
            imageUrls.clear();
            imageIndex = 0;
            uploadImages();
        }
    }

    /**
     * 逐张上传本地图片，已是网络地址的直接使用；全部完成后提交修改
     */
    public final void uploadImages() {
        // End of the chain: once every picture has a URL the edit is sent.
        if (imageIndex >= selectedImages.size()) {
            submitEdit();
            return;
        }
        String path = selectedImages.get(imageIndex).getPath();
        // Any path starting with "http" counts as already uploaded; e.g. with two trade pictures
        // and one new one, two URLs are added at once and only the third is uploaded.
        if (path.startsWith("http")) {
            imageUrls.add(path);
            imageIndex++;
            uploadImages();
            return;
        }
        // Each success appends the server URL and moves to the next index, so uploads run one at a
        // time and imageUrls keeps the grid's order.
        GameBoxApi.getInstance().uploadImage("trade", new File(path), activity, new HttpCallback<JBeanImageUpload>() {
            @Override
            public void onSuccess(JBeanImageUpload data) {
                imageUrls.add(data.getData().getObject());
                imageIndex++;
                uploadImages();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure stops the chain and leaves imageUrls partly filled; the next submit
                // resets it.
                LoadingDialog.dismiss();
            }
        });
    }

    public final void submitEdit() {
        // Only the first video URL is sent; an empty list sends null.
        String videoUrl = videoUrls.isEmpty() ? null : videoUrls.get(0);
        // Sends the trade id and the unchanged play-from value from the bean, with every text
        // field trimmed and null in the slot after the picture URLs.
        GameBoxApi.getInstance().editTrade(activity, String.valueOf(trade.getId()), getTrimmedText(etPrice),
                getTrimmedText(etGameTitle), getTrimmedText(etChooseGameArea), getTrimmedText(etGameDetail),
                getTrimmedText(etGamePassWord), imageUrls, null, videoUrl, getTrimmedText(etDesignatedUser),
                getTrimmedText(etRoleName), trade.getPlayFrom(), new HttpCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase data) {
                        LoadingDialog.dismiss();
                        String msg = data.getMsg();
                        ToastUtil.show(activity, TextUtils.isEmpty(msg) ? getString(R.string.upload_data_succeeded) : msg);
                        // The result code is set before finish so it is delivered with the closing
                        // activity.
                        setResult(RESULT_EDITED);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, msg);
                    }
                });
    }
}
