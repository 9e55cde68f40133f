/*
 * List adapter for BeanGambleRecorder rows. Each holder only inflates the item_gamble_recorder
 * layout, and bind leaves the row unchanged for every position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGambleRecorder;

public class GambleRecorderAdapter extends HMBaseAdapter<BeanGambleRecorder> {

    public GambleRecorderAdapter(Activity activity) {
        super(activity);
        // Turns off the inherited footer flag, so this list shows only item rows.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new RecorderHolder(inflateItem(parent, R.layout.item_gamble_recorder));
    }

    public class RecorderHolder extends HMBaseViewHolder {

        public RecorderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
        }
    }
}
