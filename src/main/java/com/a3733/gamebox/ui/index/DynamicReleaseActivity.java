/*
 * Lets the player type a dynamic and post it. init sets up an eight-column grid of the sixty
 * EMOJIS strings, and tapping one inserts it into editText at the cursor. onClick toggles that
 * grid and hides the keyboard when showing it. The menu's single action, id 1, calls publish,
 * which sends the trimmed text with the app's version code, shows a loading dialog during the
 * request and closes the screen after a success.
 */
package com.a3733.gamebox.ui.index;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.EmojiEditText;
import com.blankj.utilcode.util.AppUtils;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * Writes a dynamic for the community square: text with emoji picked from the face panel, sent with
 * the "发布" action.
 */
public class DynamicReleaseActivity extends BaseActivity {

    /**
     * Sixty entries, so the eight-column grid has seven full rows and a last row of four.
     */
    public static final String[] EMOJIS = {
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎",
            "😍", "😘", "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥",
            "😮", "😪", "😫", "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕",
            "🙃", "😲", "😖", "😞", "😟", "😤", "😢", "😭", "😨", "😩", "😬", "😱",
            "😳", "😵", "😡", "😠", "👍", "👎", "👏", "🙏", "💪", "❤", "🎉", "🔥"};

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    @BindView(R.id.editText)
    EmojiEditText editText;
    @BindView(R.id.btnFace)
    ImageView btnFace;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_release;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("发布动态");
        super.setupToolbar(toolbar);
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 8));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setGravity(Gravity.CENTER);
                // The single-argument setTextSize takes scaled pixels, so the emoji follow the
                // user's font size; the padding of 12 is in raw pixels.
                tv.setTextSize(24);
                tv.setPadding(0, 12, 0, 12);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final String emoji = EMOJIS[position];
                ((TextView) holder.itemView).setText(emoji);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getSelectionStart is -1 when the field has no cursor, so the insert
                        // falls back to the start. When a range is selected, the emoji goes in
                        // front of it and the selected text stays.
                        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), emoji);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return EMOJIS.length;
            }
        });
    }

    /** The face button shows or hides the emoji panel in place of the keyboard. */
    public void onClick(View v) {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else {
            // The keyboard is hidden before the panel appears, so the two do not share the screen.
            KeyboardUtil.hideKeyboard(editText);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is what onOptionsItemSelected matches to call publish.
        menu.add(0, 1, 0, "发布").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            publish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void publish() {
        String content = editText.getText().toString().trim();
        // Text made only of spaces trims to empty and is refused with a toast, without sending a
        // request.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(activity, "请输入动态内容");
            return;
        }
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().submitDynamic(null, content, AppUtils.getAppVersionCode(), activity,
                new HttpCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase jBean) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, jBean.getMsg());
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only the dialog goes away; the screen and the typed text
                        // stay, so the user can retry.
                        LoadingDialog.dismiss();
                    }
                });
    }
}
