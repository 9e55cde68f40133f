/*
 * Grid dialog of resource categories from which the user picks up to MAX_CATES. The list of
 * categories is loaded from the server on the first show and kept afterwards, while the selection
 * is reset from the caller's list on every show. Taps toggle an item in the selection by id and
 * redraw the grid. Sure closes the dialog and hands a copy of the selection to the callback, and
 * Cancel reports nothing.
 */
package com.a3733.gamebox.ui.up.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUpCate;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * Lets the uploader pick at most two categories of the resource; the categories come from the
 * server the first time the dialog is shown. Cancel reports nothing.
 */
public class UpChooseCateDialog extends Dialog {

    /**
     * The limit toast below hardcodes the number 2, so changing this value also needs that text
     * changed.
     */
    public static final int MAX_CATES = 2;

    public interface SelectCallback {
        void onSelected(List<JBeanUpCate.BeanUpCateItem> selectedCates);
    }

    public final Activity activity;
    public final SelectCallback callback;
    /**
     * Filled once from the server and kept for the dialog's lifetime; while it stays empty, every
     * show asks the server again.
     */
    public final List<JBeanUpCate.BeanUpCateItem> cates = new ArrayList<>();
    /**
     * Holds the caller's items, not copies from cates, and only matched to grid items by id. A
     * preselected item absent from the grid stays selected, counts toward the limit and is
     * returned on Sure.
     */
    public final List<JBeanUpCate.BeanUpCateItem> selected = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public UpChooseCateDialog(Activity activity, SelectCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        View view = View.inflate(activity, R.layout.dialog_up_choose_cate, null);
        setContentView(view);

        RecyclerView rvCate = view.findViewById(R.id.rvCate);
        // Four categories per row.
        rvCate.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_up_game_classify, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final JBeanUpCate.BeanUpCateItem item = cates.get(position);
                TextView tvType = holder.itemView.findViewById(R.id.tvType);
                tvType.setText(item.getTitle());
                // Highlighting uses the selected state, so the item layout must style tvType by
                // selection.
                tvType.setSelected(indexOf(item) >= 0);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with two items selected, tapping a third shows the limit toast
                        // and changes nothing; tapping a selected one removes it and frees a slot.
                        int index = indexOf(item);
                        if (index >= 0) {
                            selected.remove(index);
                        } else if (selected.size() >= MAX_CATES) {
                            ToastUtil.show(UpChooseCateDialog.this.activity, "最多可选2种分类");
                            return;
                        } else {
                            selected.add(item);
                        }
                        // Redraws the whole grid so every highlight matches the new selection.
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return cates.size();
            }
        };
        rvCate.setAdapter(adapter);

        view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports a copy, so later changes to selected never reach
                // the list the caller keeps.
                dismiss();
                if (UpChooseCateDialog.this.callback != null) {
                    UpChooseCateDialog.this.callback.onSelected(new ArrayList<>(selected));
                }
            }
        });
    }

    /** Items are matched by id, so a selection kept by the screen is found in a fresh list. */
    public final int indexOf(JBeanUpCate.BeanUpCateItem item) {
        for (int i = 0; i < selected.size(); i++) {
            String id = selected.get(i).getId();
            // Items with a null id never match, so they can't be shown as selected or removed by a
            // tap.
            if (id != null && id.equals(item.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Use this instead of plain show(): it replaces the last selection with current, or with
     * nothing when current is null.
     */
    public void show(List<JBeanUpCate.BeanUpCateItem> current) {
        selected.clear();
        if (current != null) {
            selected.addAll(current);
        }
        adapter.notifyDataSetChanged();
        show();
        // Fetches the categories only while the list is empty; a failed or empty reply leaves it
        // empty so the next show tries again.
        if (cates.isEmpty()) {
            GameBoxApi.getInstance().getUpCate(activity, new HttpCallback<JBeanUpCate>() {
                @Override
                public void onOk(JBeanUpCate bean) {
                    if (bean.getData() != null && bean.getData().getList() != null) {
                        cates.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
