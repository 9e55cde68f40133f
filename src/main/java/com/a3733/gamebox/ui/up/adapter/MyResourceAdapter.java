/*
 * Shows a list of upload resources as simple rows with a rounded APK icon and the file name, and
 * adds no click handling. The list passed in is kept by reference, so its owner must notify the
 * adapter after changing it.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUpMyResource;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class MyResourceAdapter extends RecyclerView.Adapter<MyResourceAdapter.ViewHolder> {
    private Activity activity;
    private List<JBeanUpMyResource.DataBean.BeanResource> resources;

    public MyResourceAdapter(Activity activity, List<JBeanUpMyResource.DataBean.BeanResource> resources) {
        this.activity = activity;
        this.resources = resources;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of throwing.
        return resources == null ? 0 : resources.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JBeanUpMyResource.DataBean.BeanResource resource = resources.get(position);

        // The icon is drawn with a corner radius of 6.0, and the placeholder shape is shown until
        // the image loads or if it fails.
        ImageLoader.loadRounded(activity, resource.getApkIcon(), holder.ivGameIcon, 6.0F,
                R.drawable.shape_place_holder);

        holder.tvGameName.setText(resource.getFileName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_up_my_resource, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
