/*
 * Shows the platforms a role can belong to, each with a name, icon and check box, and hands the
 * chosen one back to the calling screen, with the base adapter's footer disabled. bind restores
 * each row's checked state from its bean. After that, either a change of the box or a tap on the
 * row puts the bean into a RESULT_OK Intent and finishes the activity. Both paths pass through the
 * same ClickUtils2.isFastClick guard before acting.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class AccountSaleChooseRolePlatformAdapter extends HMBaseAdapter<JBeanAccountSaleChooseGameList.PlayFrom> {

        public AccountSaleChooseRolePlatformAdapter(Activity activity) {
            super(activity);
            setEnableFooter(false);
                }

        @Override
        public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
            return new ViewHolder(inflateItem(parent, R.layout.item_account_sale_choose_role_platform));
                }

        public class ViewHolder extends HMBaseViewHolder {

            @BindView(R.id.ivIcon)
            ImageView ivIcon;
            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.checkBox)
            CheckBox checkBox;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                    }

            @Override
            public void bind(int position) {
                JBeanAccountSaleChooseGameList.PlayFrom playFrom = getItem(position);
                // A null item skips all binding, so no text, state or listeners are set for that
                // row.
                if (playFrom == null) {
                    return;
                        }
                tvName.setText(playFrom.getName());
                // The old listener is removed before setChecked; otherwise restoring the state of
                // a recycled row would fire it and finish the activity with no user action.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(playFrom.isCheck());
                ImageLoader.load(activity, playFrom.getIcon(), ivIcon);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // A change that isFastClick rejects sends nothing, though the box itself
                        // keeps its new state.
                        if (ClickUtils2.isFastClick()) {
                            return;
                            }
                        Intent intent = new Intent();
                        // The result goes under play_from_bean, and the row tap below sends the
                        // same extra, so both ways of choosing give the caller the same result.
                        intent.putExtra("play_from_bean", playFrom);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                            }
                        });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils2.isFastClick()) return;

                        Intent intent = new Intent();
                        intent.putExtra("play_from_bean", playFrom);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                            }
                        });
                    }
                }
}
