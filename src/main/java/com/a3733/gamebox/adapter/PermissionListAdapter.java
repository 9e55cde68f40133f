/*
 * Lists permission entries, each row showing a name and a description from a BeanPermission.
 * onCreate inflates item_permission into a VideoHolder, whose constructor binds the two text
 * views, and bind copies the item at its position into them.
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
import com.a3733.gamebox.bean.BeanPermission;

public class PermissionListAdapter extends HMBaseAdapter<BeanPermission> {

    public PermissionListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row shares this layout, so viewType is ignored.
        return new VideoHolder(inflateItem(parent, R.layout.item_permission));
    }

    public class VideoHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public VideoHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanPermission item = getItem(position);
            // A null item returns early and leaves the row's previous text in place.
            if (item == null)
                return;

            tvTitle.setText(item.getName());
            tvContent.setText(item.getContent());
        }
    }

}
