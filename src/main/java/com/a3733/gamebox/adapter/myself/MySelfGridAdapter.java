/*
 * Shows function entries in a RecyclerView grid, each cell holding a title, an icon and an edit
 * marker. The icon is loaded through ImageLoader when the bean has an icon string, and otherwise
 * comes from a local resource chosen by the bean's key. The editMode flag applies to every cell:
 * setEdit rebinds all items, and each bind shows or hides the marker and starts or stops the swing
 * animator that its ViewHolder built once. RecyItemTouchHelperCallback reorders and removes
 * entries directly in the list returned by getDataList.
 */
package com.a3733.gamebox.adapter.myself;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanMySelfFunction;

import java.util.List;

import lu.torrarix.foza.SleepyFox.FunctionIcons;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class MySelfGridAdapter extends RecyclerView.Adapter<MySelfGridAdapter.ViewHolder> {

    public Activity activity;
    public List<BeanMySelfFunction> dataList;
    /**
     * Read on every bind, so change it through setEdit. Assigning the field alone leaves the cells
     * already on screen unchanged until they are rebound.
     */
    public boolean editMode;

    public MySelfGridAdapter(Activity activity, List<BeanMySelfFunction> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public List<BeanMySelfFunction> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    public void setEdit(boolean edit) {
        editMode = edit;
        // A full rebind is needed because the marker and the swing depend on editMode in every
        // visible cell, not on any single item.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeanMySelfFunction item = dataList.get(position);
        if (item != null) {
            // Set to white on each bind because the drag callback makes a dragged cell transparent
            // and only restores white in clearView.
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.mTextView.setText(item.getTitle());
            if (!TextUtils.isEmpty(item.getIcon())) {
                ImageLoader.load(activity, item.getIcon(), holder.mImageView);
            } else {
                holder.mImageView.setImageResource(FunctionIcons.getIconRes(item.getKey()));
            }

            // 编辑模式下显示编辑标记并让图标摆动
            holder.mTvEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
            animateIcon(holder, editMode, holder.mImageView);
        }
    }

    public final void animateIcon(ViewHolder holder , boolean isiconvisible, View iconView){
        try
        {
            if(isiconvisible){
                // Started only when not already running, so rebinding a cell that is already
                // swinging does not restart its motion from 0 degrees.
                if(holder.objectAnimator != null && !holder.objectAnimator.isRunning()){
                    holder.objectAnimator.start();
                }
            }else{
                stopAnimation(holder,iconView);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    // 停止指定 holder 的动画，并把 iconView 的旋转角度复位
    public final void stopAnimation(ViewHolder holder,View iconView){
        if(iconView != null){
            iconView.clearAnimation();
            // Cancelling the animator below stops it at whatever angle it had reached, so the
            // rotation is set back to 0 here and the icon sits upright outside edit mode.
            iconView.setRotation(0);
        }
        if(holder.objectAnimator != null){
            holder.objectAnimator.cancel();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_self_gridview, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Each holder owns one animator tied to its own icon view. The animator is created once and
     * then started or cancelled on every bind as the holder is recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImageView;
        public TextView mTextView;
        public ObjectAnimator objectAnimator;
        public TextView mTvEdit;
        public View item;

        public ViewHolder(@NonNull View view) {
            super(view);
            item = view.findViewById(R.id.item);
            mTextView = view.findViewById(R.id.tv_item);
            mTvEdit = view.findViewById(R.id.tvEdit);
            mImageView = view.findViewById(R.id.img_item);

            item.setOnClickListener(null);
            // Swings 0 → 10 → 0 → -10 degrees over 400 ms; an INFINITE repeat count makes it loop
            // until it is cancelled.
            objectAnimator = ObjectAnimator.ofFloat(mImageView, "rotation", 0.0F,10f,0f, -10f);
            objectAnimator.setDuration(400);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

    }
}
