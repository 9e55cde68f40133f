/*
 * Screen for building a game collection: it picks a cover image, keeps a list of chosen games
 * shown as removable tags, and checks the title fields before submitting. Game choices come back
 * from AddCollectionSelectActivity through onActivityResult into setSelectedGames, which makes
 * selectedGames and the tag group's adapter share one list. Tapping a tag removes that game from
 * the list and the group together. init must run after the views are bound, because it subscribes
 * click streams on the bound views and the toolbar.
 */
package com.a3733.gamebox.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ViewHelper;
import lu.torrarix.foza.SleepyFox.ListUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;

/**
 * 添加合集
 */
public class AddCollectionActivity extends BaseActivity {

    @BindView(R.id.llImage)
    View llImage;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.llSelectGame)
    View llSelectGame;
    @BindView(R.id.tagGame)
    TagGroup tagGame;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etSubtitle)
    EditText etSubtitle;
    @BindView(R.id.etIntroduction)
    EditText etIntroduction;
    @BindView(R.id.tvNorm)
    TextView tvNorm;

    /**
     * Null until a selection first comes back; after setSelectedGames it is the same list object
     * the tag adapter counts, so removing from it also shrinks the adapter's count.
     */
    public List<BeanGame> selectedGames;

    /**
     * Plain launch with no extras; the screen starts with no games chosen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_collection;
    }

    @Override
    public void initView2() {

    }

    /**
     * Turns the toolbar's right title into a white submit button with a 21dp corner radius.
     * throttleFirst keeps only the first tap in any 500 ms window, so a double tap calls submit
     * once.
     */
    public final void initSubmitButton() {
        simpleToolbar.getTv_right_title().setText(getString(R.string.submit));
        simpleToolbar.getTv_right_title().setVisibility(View.VISIBLE);
        simpleToolbar.getTv_right_title().setTextColor(getResources().getColor(R.color.white));
        simpleToolbar.getTv_right_title().setBackgroundResource(R.drawable.layer_list_download_normal);
        ViewHelper.setCornerRadius(simpleToolbar.getTv_right_title(),
                DensityUtil2.dp2px(21.0F));
        RxView.clicks(simpleToolbar.getTv_right_title())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submit();
                    }
                });
    }

    /**
     * Builds one tag view per game. Tapping it removes the game from selectedGames and the view
     * from tagGame, and hides the group once the list is empty; for example, removing the last of
     * three tags leaves size 0 and sets GONE. The tvTitle null check lets a layout without that id
     * still produce a tag.
     */
    public final View createGameView(BeanGame game) {
        View view = View.inflate(this, R.layout.item_add_collection_select_game, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(game.getTitle());
        }
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        selectedGames.remove(game);
                        tagGame.removeView(view);
                        tagGame.setVisibility(selectedGames.size() == 0 ? View.GONE : View.VISIBLE);
                    }
                });
        return view;
    }

    /**
     * For null or empty input it stores a fresh empty list and clears the tags, so selectedGames
     * is never left null. Otherwise it installs an adapter that reads the games list directly, the
     * same object kept in selectedGames. The tag text argument is ignored and each view comes from
     * createGameView.
     */
    public final void setSelectedGames(List<BeanGame> games) {
        tagGame.setVisibility(ListUtils.isEmpty(games) ? View.GONE : View.VISIBLE);
        this.selectedGames = ListUtils.isEmpty(games) ? new ArrayList<>() : games;
        if (ListUtils.isEmpty(games)) {
            tagGame.removeAllViews();
        } else {
            tagGame.setTagAdapter(new TagGroup.TagAdapter() {
                @Override
                public int getCount() {
                    return games.size();
                }

                @Override
                public View getView(String text, int position) {
                    return createGameView(games.get(position));
                }
            });
        }
    }

    /**
     * Checks run in order and stop at the first failure: at least five games, then a title, then a
     * subtitle. With four games the game toast shows even if both titles are blank. etIntroduction
     * is not read here, and passing all checks only shows a tip dialog.
     */
    public final void submit() {
        if (selectedGames == null || selectedGames.size() < 5) {
            ToastUtil.show(this, getString(R.string.toast_game_insufficient));
            return;
        }
        if (isTextEmpty(etTitle.getText().toString())) {
            ToastUtil.show(this, getString(R.string.toast_title_empty));
            return;
        }
        if (isTextEmpty(etSubtitle.getText().toString())) {
            ToastUtil.show(this, getString(R.string.toast_subtitle_empty));
            return;
        }

        DialogUtils.showTipDialog(this, getString(R.string.tips),
                getString(R.string.toast_submit_success));
    }

    /**
     * Sets up the toolbar before initSubmitButton, which styles the toolbar's right title, and
     * then the click listeners.
     */
    @Override
    public void init() {
        setTitleText(getString(R.string.add_collection));
        initStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        initSubmitButton();
        initListener();
    }

    /**
     * Each target is throttled to 500 ms. The select screen gets the current list, which may still
     * be null; that screen then starts from an empty list.
     */
    public final void initListener() {
        RxView.clicks(llImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openGallerySingle();
                    }
                });
        RxView.clicks(llSelectGame)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AddCollectionSelectActivity.start(activity, selectedGames);
                    }
                });
        RxView.clicks(tvNorm)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String url = ApiEndpoints.HelpPageUrls.getHjgfUrl();
                        WebViewActivity.start(activity, url);
                    }
                });

    }

    /**
     * Only the request code is matched, not the result code. The select screen sets an "array"
     * extra on every finish, and a null Intent is ignored. The cast is unchecked, so the extra
     * must hold a List of BeanGame.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddCollectionSelectActivity.REQUEST_CODE_ADD) {
            if (data != null) {
                List<BeanGame> games = (List<BeanGame>) data.getSerializableExtra("array");
                setSelectedGames(games);
            }
        }
    }

    /**
     * An error message from the picker is shown as a toast. On success the frame gets a new
     * background and the file is loaded into ivThumb with a corner radius of 10.
     */
    public void openGallerySingle() {
        GalleryMagic.pickCroppedImage(activity, new GalleryMagic.PathCallback() {
            @Override
            public void onError(String message) {
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(String filePath) {
                llImage.setBackgroundResource(R.drawable.shape_black_50_co10);
                ImageLoader.loadRounded(AddCollectionActivity.this, new File(filePath), ivThumb, 10.0F, 0);
            }
        }, 1, 1);
    }
}
