/*
 * Lists games in a RecyclerView so the user can add them to a collection or remove them from it.
 * Each row shows the cover, the title with keyword characters colored red, the joined game types
 * and a toggle button. Tapping the button flips the item's select flag, redraws that row and
 * reports the item to the listener. Tapping the row opens the game detail screen. setKeyword
 * stores the keyword, and splitKeyword reads it again on every bind, so a new keyword shows only
 * after rows are rebound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TextHighlighter;

public class AddCollectionSelectAdapter extends HMBaseAdapter<BeanGame> {

    public OnItemSelectListener mListener;
    /**
     * A null or empty keyword makes splitKeyword return an empty list.
     */
    public String mKeyword;

    public AddCollectionSelectAdapter(Activity activity, OnItemSelectListener listener) {
        super(activity);
        mListener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameHolder(inflateItem(parent, R.layout.item_add_collection_select));
    }

    public class GameHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameThumb)
        ImageView ivGameThumb;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.btn)
        TextView btn;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            BeanGame item = getItem(position);

            ImageLoader.loadRounded(activity, item.getTitlepic(), ivGameThumb, 14.0f, 0);

            // 标题中按关键字逐字高亮
            String title = item.getTitle();
            int colorRed = activity.getResources().getColor(R.color.color_red);
            // The keyword is passed as single characters, so "ab" arrives as ["a", "b"] rather
            // than as one string.
            tvName.setText(TextHighlighter.highlightKeyword(title, splitKeyword(), colorRed));

            // 拼接非空的游戏类型，以 " | " 分隔
            List<String> types = item.getType();
            StringBuilder tagText = new StringBuilder();
            // A null list, an empty list or all-empty entries leave tagText empty.
            if (types != null && !types.isEmpty()) {
                boolean isFirst = true;
                for (String type : types) {
                    // Empty entries are skipped before the separator is written, so ["RPG", "",
                    // "Card"] gives "RPG | Card" with no doubled separator.
                    if (isTextEmpty(type)) {
                        continue;
                    }

                    if (!isFirst) {
                        tagText.append(" | ");
                    }
                    tagText.append(type);
                    isFirst = false;
                }
            }
            // Setting the text even when it is empty clears the types left over from a recycled
            // row.
            tvType.setText(tagText.toString());

            btn.setSelected(item.isSelect());
            btn.setText(activity.getString(item.isSelect() ? R.string.delete : R.string.add_collection_game));
            
            // 点击防抖 500ms
            RxView.clicks(btn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The flag is flipped on the list's own BeanGame, so the new state survives
                    // rebinding. notifyItemChanged then rebinds this row with the new button
                    // label.
                    item.setSelect(!item.isSelect());
                    notifyItemChanged(position);
                    if (mListener != null) {
                        mListener.onItemSelected(item);
                    }
                }
            });

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item, ivGameThumb);
                }
            });
        }
    }

    public static interface OnItemSelectListener {
        /**
         * Called after the flag has been flipped, so item.isSelect() already holds the new state.
         */
        void onItemSelected(BeanGame item);
    }

    // 将关键字拆成单个字符，供标题高亮使用
    public final List<String> splitKeyword() {
        List<String> keywordChars = new ArrayList<>();
        // For example, "ab" gives ["a", "b"], one entry per char.
        if (!isTextEmpty(mKeyword)) {
            for (int i = 0; i < mKeyword.length(); i++) {
                keywordChars.add(mKeyword.charAt(i) + "");
            }
        }
        return keywordChars;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }
}
