/*
 * Lists XiaoHao game types as selectable labels and reports taps to a GameTypeListener. The
 * adapter holds one selected title in defaultStatus. bind marks a row selected when its title
 * equals that string, so calling setDefaultStatus and the full refresh it triggers moves the
 * highlight. Tapping a row only passes its BeanIdTitle to the listener. The adapter does not
 * change the selection on a tap; the new title must come back through setDefaultStatus.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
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
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class XiaoHaoGameTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Compared with equals against each row title in bind, so it must not be null.
     */
    private String defaultStatus = "";
    private XiaoHaoGameType.GameTypeListener listener;

    public XiaoHaoGameTypeAdapter(Activity context, XiaoHaoGameType.GameTypeListener listener) {
        super(context);
        // Turns off the inherited footer so only the type rows are shown.
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateItem(parent, R.layout.item_xiaohao_type));
    }

    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvXiaoHaoType)
        TextView tvXiaoHaoType;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void bind(int position) {
            final BeanIdTitle bean = getItem(position);
            if (bean == null) {
                return;
            }
            String title = bean.getTitle();
            tvXiaoHaoType.setText(title);
            // The match is exact and case-sensitive: with defaultStatus "RPG", a row titled "RPG"
            // is selected and one titled "rpg" is not. The else branch clears any selected state
            // left over from a recycled view.
            if (defaultStatus.equals(title)) {
                tvXiaoHaoType.setSelected(true);
            } else {
                tvXiaoHaoType.setSelected(false);
            }
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // With a null listener, taps are ignored.
                            if (listener != null) {
                                listener.onGameTypeSelected(bean);
                            }
                        }
                    });
        }
    }

    public void setDefaultStatus(String status) {
        this.defaultStatus = status;
        // Rebinds every row, so the previously highlighted row is cleared and the new match is
        // marked.
        notifyDataSetChanged();
    }
}
