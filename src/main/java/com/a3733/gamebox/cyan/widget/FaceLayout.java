/*
 * Shows a six-column grid of face images and, once an EditText is attached, turns taps on the grid
 * into edits of that field. The constructor fills the shared FaceManager.faces list on first use,
 * hands that list to a FaceAdapter and adds the grid as its only child. Each cell the adapter
 * builds loads its image from assets and gets a throttled click handler. A tap on index 23 deletes
 * backward from the cursor; a tap on any other cell appends that face's bracketed key as a
 * spannable. Taps do nothing until setEditText has stored a field, because the handler returns
 * early while editText is null.
 */
package com.a3733.gamebox.cyan.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.Face;
import lu.torrarix.foza.SleepyFox.FaceManager;
import lu.torrarix.foza.SleepyFox.ListUtil;

public class FaceLayout extends RelativeLayout {

    /**
     * Context given to the constructor, used to build the grid and adapter and to convert dp sizes
     * through DensityUtil.
     */
    public Context context;
    public GridView gridView;
    public EditText editText;
    /**
     * Refers to the same list object FaceManager.faces held at construction, so the adapter reads
     * that shared list rather than a separate one.
     */
    public List<Face> faces;

    public FaceLayout(Context context) {
        super(context);
        this.context = context;
        // Loads faces only when ListUtil reports the shared list empty, so later FaceLayouts reuse
        // what an earlier one loaded.
        if (ListUtil.isEmpty(FaceManager.faces)) {
            FaceManager.load(context);
        }
        faces = FaceManager.faces;

        // faces must be assigned before initGridView, which hands it to the adapter, and the grid
        // must exist before addView can attach it.
        initGridView();
        addView(gridView);
    }

    /**
     * Builds the grid with transparent background, selector and cache hint, so only the face
     * images show and a tapped cell draws no visible highlight.
     */
    public final void initGridView() {
        gridView = new GridView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);

        FaceAdapter adapter = new FaceAdapter(context, faces);
        gridView.setAdapter(adapter);
        // With six columns, adapter index 23 is the last cell of the fourth row (3 * 6 + 5), which
        // is the cell the click handler treats as delete.
        gridView.setNumColumns(6);
        gridView.setBackgroundColor(Color.TRANSPARENT);
        gridView.setHorizontalSpacing(1);
        // Spacing and padding are given in dp and converted by DensityUtil.dpToPx; horizontal
        // spacing is a fixed 1 pixel, unconverted.
        gridView.setVerticalSpacing(DensityUtil.dpToPx(context, 11.0F));
        gridView.setStretchMode(
                GridView.STRETCH_COLUMN_WIDTH);
        gridView.setCacheColorHint(Color.TRANSPARENT);
        gridView.setPadding(DensityUtil.dpToPx(context, 5.0F),
                DensityUtil.dpToPx(context, 20.0F),
                DensityUtil.dpToPx(context, 5.0F),
                DensityUtil.dpToPx(context, 20.0F));
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setGravity(Gravity.CENTER);
    }

    /**
     * Stores the field that taps edit. Until this runs, or after it is given null, every tap
     * returns without effect.
     */
    public void setEditText(final EditText editText) {
        this.editText = editText;
    }

    /**
     * Adapter over the face list: the count is the list size and ids are positions. getView reads
     * each face straight from the list by position instead of going through getItem.
     */
    public class FaceAdapter extends BaseAdapter {

        public Context context;
        public List<Face> faces;

        public FaceAdapter(Context context, List<Face> faces) {
            this.context = context;
            this.faces = faces;
        }

        @Override
        public int getCount() {
            return faces.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            AssetManager assets = context.getResources().getAssets();

            LinearLayout layout = new LinearLayout(context);

            InputStream open;

            ImageView widget = new ImageView(context);
            try {
                // getPath is opened as an asset path. If opening throws, the stack trace is
                // printed and the cell keeps an empty ImageView but is still added and still
                // clickable.
                open = assets.open(faces.get(position).getPath());
                Bitmap bitmap = BitmapFactory.decodeStream(open);
                // Scales the decoded image to a 40 dp square with filtering, whatever its source
                // size.
                bitmap = Bitmap.createScaledBitmap(bitmap, DensityUtil.dpToPx(context, 40.0F),
                        DensityUtil.dpToPx(context, 40.0F), true);
                widget.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            layout.addView(widget);
            layout.setGravity(Gravity.CENTER);
            // throttleFirst lets the first click through and drops any further clicks for the next
            // 500 ms, so a quick double tap inserts or deletes only once.
            RxView.clicks(layout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (editText == null) { // 需要插入的输入框
                                return;
                            }
                            if (position == 23) { // 删除
                                // selection is the cursor position; the selection > 0 check below
                                // turns a cursor at the start, or a negative value, into a no-op.
                                int selection = editText.getSelectionStart();
                                String text = editText.getText().toString();
                                if (selection > 0) {
                                    // text2 is the single character just before the cursor, so it
                                    // equals "]" when the cursor sits right after a closing
                                    // bracket.
                                    String text2 = text.substring(selection - 1, selection);
                                    if ("]".equals(text2)) {
                                        // lastIndexOf searches only before the cursor, so it takes
                                        // the nearest "[" to its left. For "a[/smile]" it deletes
                                        // indices 1..9.
                                        int start = text.lastIndexOf("[", selection - 1);
                                        int end = selection;
                                        // When no "[" lies before the cursor, control falls
                                        // through and only the "]" is deleted.
                                        if (start >= 0) {
                                            editText.getText().delete(start, end);
                                            return;
                                        }
                                    }
                                    // Single-character backspace: for "ab" with the cursor at 2,
                                    // this deletes index 1 and leaves "a".
                                    editText.getText().delete(selection - 1, selection);
                                }
                            } else {
                                // A face named smile gives the key "[/smile]", the same bracket
                                // pair the delete branch searches for.
                                String key = "[/" + faces.get(position).getName() + "]";
                                try {
                                    SpannableString face = FaceManager.getSpannable(getContext(),
                                            faces.get(position).getPath(), key);
                                    // append adds the span at the end of the text, not at the
                                    // cursor. If getSpannable throws IOException, nothing is
                                    // added.
                                    editText.append(face);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
            return layout;
        }
    }

    /**
     * Static accessor for the stored field; returns null until setEditText has been given a field.
     */
    public static EditText getEditText(FaceLayout faceLayout) {
        return faceLayout.editText;
    }
}
