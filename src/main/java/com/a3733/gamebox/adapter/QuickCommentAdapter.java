/*
 * Supplies a list of ready-made comment phrases, each shown as a padded black TextView. At
 * construction it tries to read the saved list from an encrypted JSON file in the app's files
 * directory. If reading yields nothing, it falls back to seven string resources. setData replaces
 * the list, saves it encrypted to the same file, then refreshes the view, so the saved list is
 * used next time.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.CryptoUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.JsonUtil;

public class QuickCommentAdapter extends BaseAdapter {

    public Context context;
    public List<String> comments;
    /**
     * Converted from 12 dp once and used for all four paddings of every row.
     */
    public int padding = DensityUtil.dpToPx(12.0F);
    public String filePath;

    public QuickCommentAdapter(Activity activity) {
        this.context = activity;

        // Private per-app storage, so no storage permission is needed. The same path is used for
        // reading and writing.
        filePath = activity.getFilesDir().getAbsolutePath() + "/quick_common.json";
        comments = loadQuickList();
        // The defaults are only held in memory. They are not written to the file until setData
        // supplies a list.
        if (comments == null || comments.isEmpty()) {
            comments = new ArrayList<>();
            comments.add(activity.getString(R.string.came_to_report_for_duty));
            comments.add(activity.getString(R.string.how_fun_the_game_is));
            comments.add(activity.getString(R.string.the_game_is_too_difficult_to_play));
            comments.add(activity.getString(R.string.daily_check_in_comments_can_earn_gold_coins));
            comments.add(activity.getString(R.string.there_are_fun_mobile_games_online_every_day));
            comments.add(activity.getString(R.string.the_game_box_is_full_of_talents));
            comments.add(activity.getString(R.string.be_sure_to_write_the_introduction_carefully));
        }
    }

    /**
     * Read, decrypt, then parse as a JSON string list. Any exception along the way, such as a
     * missing file, a failed decryption or bad JSON, is logged and turned into null.
     */
    public final List<String> loadQuickList() {
        try {
            String json = FileUtils.readStreamToString(new FileInputStream(filePath));
            json = CryptoUtil.decrypt(json);
            return JsonUtil.getGson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are built only from comments via getView. getItem and getItemId return fixed
        // values, so callers must look up text by position in comments.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        // A new TextView is styled only when none is recycled. A reused convertView already has
        // its style and just gets new text.
        if (convertView == null) {
            tvName = new TextView(context);
            tvName.setTextColor(Color.BLACK);
            tvName.setTextSize(15);
            tvName.setPadding(padding, padding, padding, padding);

        } else {
            tvName = (TextView) convertView;
        }

        tvName.setText(comments.get(position));

        return tvName;
    }

    public void saveQuickList(List<String> comments) {
        // Null or empty lists are ignored, so the saved file is never overwritten with an empty
        // list.
        if (comments == null || comments.isEmpty())
            return;

        String encryptString = JsonUtil.getGson().toJson(comments);
        encryptString = CryptoUtil.encrypt(encryptString);
        FileUtils.writeStringToFile(encryptString, new File(filePath));
    }

    /**
     * Null or empty input is ignored and the current rows stay. Otherwise the list is saved before
     * it is swapped in.
     */
    public void setData(List<String> comments) {
        if (comments == null || comments.isEmpty())
            return;

        saveQuickList(comments);

        // Keeps the caller's list reference, so later changes to it show on the next redraw.
        this.comments = comments;
        notifyDataSetChanged();
    }
}
