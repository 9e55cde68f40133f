/*
 * Lists preset quick comments as selectable text rows and reports the one tapped. Selection is
 * held as the chosen text, not a position. Each bind compares the row's text with it to set the
 * selected state and bold typeface. A tap notifies the listener, stores the new text and redraws
 * every row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFastComment;

import java.util.List;

public class ChooseQuickCommentAdapter extends RecyclerView.Adapter<ChooseQuickCommentAdapter.ViewHolder> {

    public Activity activity;
    public PackageManager packageManager;
    public List<JBeanFastComment.FastComment> comments;
    public OnItemSelectedListener onItemSelectedListener;
    public String selectedText;


    public ChooseQuickCommentAdapter(Activity activity, List<JBeanFastComment.FastComment> comments) {
        this.activity = activity;
        this.comments = comments;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return comments == null ? 0 : comments.size();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setSelectedTxt(String selectedText) {
        this.selectedText = selectedText;
        // notifyDataSetChanged rebinds all rows, which is how the previously selected row loses
        // its highlight.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final String text = comments.get(position).getText();

        holder.tvContent.setText(text);

        // Matching is by text, so two comments with equal text both show as selected, and a null
        // selection selects none.
        if (selectedText != null && selectedText.equals(text)) {
            holder.tvContent.setSelected(true);
            holder.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.tvContent.setSelected(false);
            holder.tvContent.setTypeface(Typeface.DEFAULT);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the selection is stored, so it sees the tapped text
                // while rows still show the old highlight.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(text);
                }
                setSelectedTxt(text);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_quick_comment, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String comment);
    }
}
