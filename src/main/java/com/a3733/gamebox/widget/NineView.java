/*
 * Lays out up to maxSize image cells in a three-column grid, or in a 2x2 grid when MODE_GRID has
 * exactly four images. setAdapter must come first: it sets rows and columns, adds pooled
 * ImageViews as children, stores the shown items and requests layout. onMeasure derives the cell
 * size from the available width. onLayout places each child by its index and passes its thumbnail
 * URL to the static imageLoader, which every instance shares. Child views come from a per-instance
 * pool that grows and is reused by position.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;

public class NineView extends ViewGroup {

    public static final int MODE_FILL = 0;
    public static final int MODE_GRID = 1;
    public int singleImageSize = 250;
    public float singleImageRatio = 1;
    /**
     * 布局矩阵，包括行数、列数
     */
    public int rows, columns;
    /**
     * 最大显示数目
     */
    public int maxSize = 9;
    /**
     * Set in onMeasure and read by onLayout; a cell is always square and is a third of the content
     * width minus two gaps, even in the 2x2 mode.
     */
    public int cellWidth, cellHeight;
    /**
     * 宫格间隙
     */
    public int gridSpacing = 3;
    /**
     * Items currently shown, cut to maxSize; null until the first non-empty setAdapter, and while
     * null onLayout does nothing and onMeasure reports zero height.
     */
    public List<ImageItem> imageItems;
    /**
     * Pool of views indexed by position; entries are only ever added, so views removed from the
     * layout are reused when the count grows again.
     */
    public List<ImageView> imageViews;

    /**
     * 布局模式
     */
    public int layoutMode = 1;
    /**
     * 图片是否可点击
     */
    public boolean imgClickable = true;
    public NineImageAdapter adapter;
    /**
     * Static, so one loader serves every NineView; while it is null, cells are laid out but no
     * image is loaded.
     */
    public static ImageLoader imageLoader;

    public NineView(Context context) {
        this(context, null);
    }

    public NineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The defaults are in dp and are converted to pixels first, so the styled attributes read
        // below override them with their own pixel values.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing, displayMetrics);
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize, displayMetrics);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        gridSpacing = (int) a.getDimension(R.styleable.NineGridView_ngv_gridSpacing, gridSpacing);
        singleImageSize = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImageSize, singleImageSize);
        singleImageRatio = a.getFloat(R.styleable.NineGridView_ngv_singleImageRatio, singleImageRatio);
        maxSize = a.getInt(R.styleable.NineGridView_ngv_maxSize, maxSize);
        layoutMode = a.getInt(R.styleable.NineGridView_ngv_mode, layoutMode);

        a.recycle();

        imageViews = new ArrayList<ImageView>();
    }

    public static NineImageAdapter getAdapter(NineView nineView)
    {
        return nineView.adapter;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        NineView.imageLoader = imageLoader;
    }

    /**
     * This and the setters below only store the value and request no layout; maxSize and
     * layoutMode take effect at the next setAdapter, and imgClickable only affects views created
     * afterwards.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setModeFillOrGrid(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setImgClickable(boolean imgClickable) {
        this.imgClickable = imgClickable;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imageItems == null) {
            return;
        }

        for (int i = 0, size = imageItems.size(); i < size; i++) {
            //Child(i)为ImageView
            ImageView iv = (ImageView) getChildAt(i);
            // Cells fill row by row: with three columns, index 4 lands at row 1, column 1.
            int row = i / columns;
            int column = i % columns;

            int left = getPaddingLeft() + column * (cellWidth + gridSpacing);
            int top = getPaddingTop() + row * (cellHeight + gridSpacing);
            int right = left + cellWidth;
            int bottom = top + cellHeight;
            iv.layout(left, top, right, bottom);

            if (imageLoader != null) {
                // Thumbnails are requested again on every layout pass, not only when the items
                // change.
                imageLoader.loadImage(getContext(), iv, imageItems.get(i).getThumbUrl());
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;

        if (imageItems != null && imageItems.size() > 0) {

            // Example: a content width of 300 px and spacing of 6 px give cells of (300 - 12) / 3
            // = 96 px, so two columns need 96 * 2 + 6 plus padding.
            cellWidth = (contentWidth - gridSpacing * 2) / 3;
            cellHeight = cellWidth;

            width = getPaddingLeft() + cellWidth * columns + gridSpacing * (columns - 1) + getPaddingRight();
            height = getPaddingTop() + cellHeight * rows + gridSpacing * (rows - 1) + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    public void setAdapter(@NonNull NineImageAdapter adapter)
    {
        this.adapter = adapter;
        List datas = adapter.getImageInfo();
        // A null or empty list hides the view and leaves the earlier children and imageItems as
        // they were.
        if (datas == null || datas.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        int imageCount = datas.size();
        // 图片数量超过最大数量时裁剪num
        if (maxSize > 0 && imageCount > maxSize) {
            // Example: 12 images with maxSize 9 keep the first 9; subList returns a view over the
            // adapter's list, not a copy.
            datas = datas.subList(0, maxSize);
            imageCount = datas.size();
        }


        if (imageCount < 3) {
            rows = 1;
        } else {
            // Rounds up: 7 images give 7 / 3 + 1 = 3 rows, while 6 give 2.
            rows = (imageCount % 3 == 0) ? (imageCount / 3) : (imageCount / 3 + 1);
        }

        columns = 3;
        if (layoutMode == MODE_GRID && imageCount == 4) {
            rows = 2;
            columns = 2;
        }

        if (imageItems == null) {
            // First call: one view is added per image, in order, so each child index matches its
            // item index.
            for (int i = 0; i < imageCount; i++) {
                ImageView iv = obtainImageView(i);
                if (iv == null) {
                    return;
                }
                addView(iv, generateDefaultLayoutParams());
            }
        } else {
            int oldViewCount = imageItems.size();
            //图片资源变短
            if (oldViewCount > imageCount) {
                // Shrinking removes only trailing children, and those views stay in the pool;
                // growing appends pooled or newly created views.
                removeViews(imageCount, oldViewCount - imageCount);
            } else if (oldViewCount < imageCount) {
                for (int i = oldViewCount; i < imageCount; i++) {
                    ImageView iv = obtainImageView(i);
                    if (iv == null) {
                        return;
                    }
                    addView(iv, generateDefaultLayoutParams());
                }
            }
        }

        // Compares against the full adapter list: with 12 images and maxSize 9, the ninth child
        // gets a "+3" badge if it is a NineViewWrapper.
        if (adapter.getImageInfo().size() > maxSize) {
            View view = getChildAt(maxSize - 1);
            if (view instanceof NineViewWrapper) {
                NineViewWrapper tempView = (NineViewWrapper) view;
                tempView.setMoreNum(adapter.getImageInfo().size() - maxSize);
            }
        }

        imageItems = datas;
        requestLayout();
    }

    /**
     * 获取一个ImageView 首先从复用池取，取不到则创建一个新的ImageView并加入其中。
     */
    public final ImageView obtainImageView(final int index) {
        ImageView iv;
        // Reuse is by position; a new view gets a click handler that reports its own index and
        // lets through at most one tap per second.
        if (index < imageViews.size()) {
            iv = imageViews.get(index);
        } else {
            final ImageView created = adapter.createImageView(getContext());
            if (imgClickable) {
                RxView.clicks(created).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The adapter field and its image list are read when the tap happens, so
                        // the handler sees the current adapter, including items beyond maxSize.
                        adapter.onImageItemClick(getContext(), NineView.this, created, index, adapter.getImageInfo());
                    }
                });
            }
            imageViews.add(created);
            iv = created;
        }
        return iv;
    }

    public interface ImageLoader {
        public void loadImage(Context context, ImageView imageView, String url);

        Bitmap loadBitmap(String url);
    }

}
