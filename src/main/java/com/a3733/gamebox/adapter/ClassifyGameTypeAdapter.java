/*
 * Shows a list of BeanIdTitle items as selectable TextViews, one XiaoHaoGameTypeHolder per item,
 * using the layout resource given to the constructor. Each bind writes the title and marks the
 * view selected when the title equals defaultStatus. It also applies contentBg if one is set, and
 * sends throttled taps on the row to the OnTypeClickListener along with the position and item.
 * setDefaultStatus moves the highlight and redraws every row. setContentBg affects only rows bound
 * after it is called.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.ClassifyGameType;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ClassifyGameTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Inflated for every row. The two-argument constructor sets it to item_classify_game_type, and
     * any other layout must still contain tvXiaoHaoType or the holder's ButterKnife bind fails.
     */
    public int layoutRes;
    public String defaultStatus = "";//小号类型默认状态
    /**
     * Zero means no override, so rows keep the background from their layout.
     */
    public int contentBg = 0;
    public ClassifyGameType.OnTypeClickListener listener;

    public ClassifyGameTypeAdapter(Activity context, ClassifyGameType.OnTypeClickListener listener) {
        this(context, R.layout.item_classify_game_type, listener);
    }

    public ClassifyGameTypeAdapter(Activity context, int layoutRes, ClassifyGameType.OnTypeClickListener listener) {
        super(context);
        this.layoutRes = layoutRes;
        // Turns off the base adapter's footer for this list.
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateItem(parent, layoutRes));
    }

    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {
        @BindView(R.id.tvXiaoHaoType)
        TextView tvXiaoHaoType;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanIdTitle item = getItem(position);
            // A null item leaves the recycled view as it was, still showing its previous title and
            // selection.
            if (item == null) return;
            String title = item.getTitle();
            tvXiaoHaoType.setText(title);
            // equals is called on defaultStatus, so it must never be null. Matching is by title
            // text alone, so every row with a duplicate title is selected together.
            if (defaultStatus.equals(title)) {
                tvXiaoHaoType.setSelected(true);
            } else {
                tvXiaoHaoType.setSelected(false);
            }
            // Applied only when non-zero and never reset, so a recycled view keeps the last
            // contentBg it received.
            if (contentBg != 0) {
                tvXiaoHaoType.setBackgroundResource(contentBg);
            }

            // ignore repeated clicks within 500 ms
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (listener != null) {
                                // position is the value captured when this bind ran, not one
                                // re-read at tap time.
                                listener.onTypeClick(position, item);
                            }
                        }
                    });
        }
    }

    public void setContentBg(int contentBg) {
        this.contentBg = contentBg;
    }

    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
        // Makes every visible row run bind again, so the selection moves to rows whose title
        // equals the new value.
        notifyDataSetChanged();
    }


}
