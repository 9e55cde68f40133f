// Stand-in for GridViewPager (mtjsoft GridPager, served only by JitPack, not reachable here): lays
// out all items as rows of columnCount cells, each an icon over a label filled by the
// ImageTextLoaderInterface, and reports a tapped cell's index. It shows one page, no indicator.
package cn.mtjsoft.www.gridviewpager_recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridViewPager extends LinearLayout {

    private int dataAllCount;
    private int columnCount = 4;
    private int pointBgRes;
    private ImageTextLoaderInterface imageTextLoaderInterface;
    private GridItemClickListener gridItemClickListener;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public GridViewPager setDataAllCount(int dataAllCount) {
        this.dataAllCount = dataAllCount;
        return this;
    }

    public GridViewPager setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
        return this;
    }

    public GridViewPager setPointBgRes(int pointBgRes) {
        this.pointBgRes = pointBgRes;
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface imageTextLoaderInterface) {
        this.imageTextLoaderInterface = imageTextLoaderInterface;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener gridItemClickListener) {
        this.gridItemClickListener = gridItemClickListener;
        return this;
    }

    public void show() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = null;
        for (int i = 0; i < dataAllCount; i++) {
            if (i % columnCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columnCount);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            ImageView image = new ImageView(getContext());
            int size = (int) (44 * density);
            cell.addView(image, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setTextSize(12);
            text.setGravity(Gravity.CENTER);
            cell.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (imageTextLoaderInterface != null) {
                imageTextLoaderInterface.displayImageText(image, text, i);
            }
            final int position = i;
            cell.setOnClickListener(v -> {
                if (gridItemClickListener != null) {
                    gridItemClickListener.click(position);
                }
            });
        }
    }

    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }
}
