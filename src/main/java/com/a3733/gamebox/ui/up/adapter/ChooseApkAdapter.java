/*
 * Shows a list of AppInfo entries as rows, each with icon, app name, package and version, the
 * file's formatted size, and a select button. A click on select checks the file against a 5120 MiB
 * limit. Above the limit it shows a toast. Otherwise, if a listener is set, it writes the icon as
 * a PNG into the cache directory and passes the file path, that icon path and the app name to the
 * listener. The list given to the constructor is kept by reference, so whoever owns it must notify
 * the adapter after changing it.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.up.UpChooseAppActivity;

import java.io.File;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppInfo;
import lu.torrarix.foza.SleepyFox.DrawableSaver;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class ChooseApkAdapter extends RecyclerView.Adapter<ChooseApkAdapter.ViewHolder> {

    private Activity activity;
    private PackageManager packageManager;
    private List<AppInfo> apkList;

    private UpChooseAppActivity.OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(UpChooseAppActivity.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public ChooseApkAdapter(Activity activity, @NonNull List<AppInfo> list) {
        this.activity = activity;
        apkList = list;
    }

    @Override
    public int getItemCount() {
        // Although the constructor asks for a non-null list, this still reports zero rows for null
        // instead of throwing.
        return apkList == null ? 0 : apkList.size();
    }

    @NonNull
    @Override
    public ChooseApkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_up_local_apk, parent, false);
        return new ChooseApkAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseApkAdapter.ViewHolder holder, int position) {
        AppInfo apkInfo = apkList.get(position);
        holder.ivGameIcon.setImageDrawable(apkInfo.getIcon());
        holder.tvGameName.setText(apkInfo.getAppName());
        // File.length() returns 0 for a missing file, so a stale path shows a zero size rather
        // than failing the bind.
        File file = new File(apkInfo.getFilePath());
        String size = SpeedFormatter.formatSize(file.length());
        holder.tvInfo.setText(apkInfo.getPackageName()+" ("+apkInfo.getVersionName()+")");
        holder.tvSize.setText(size);

        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is read again at click time, not taken from the bind. 5120L * 1024 *
                // 1024 = 5,368,709,120 bytes. The L suffix keeps the product in long, because the
                // int product would overflow.
                if (file.length() > 5120L * 1024 * 1024) {
                    ToastUtil.show(ChooseApkAdapter.this.activity, "文件超过5120M");
                } else {
                    if (onItemSelectedListener != null) {
                        // Each accepted click writes a new cache file named by the current
                        // millisecond, so repeated selections leave separate icon files.
                        String iconSavePath = activity.getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
                        DrawableSaver.saveDrawableAsFile(apkInfo.getIcon(), iconSavePath, Bitmap.CompressFormat.PNG);

                        onItemSelectedListener.onItemSelected(apkInfo.getFilePath(), iconSavePath, apkInfo.getAppName());
                    }
                }
            }
        });
    }

    /**
     * Holder for one row. Its four display views and the select button are filled by the generated
     * binding through ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.btnSelect)
        Button btnSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
