/*
 * A RecyclerView adapter base that keeps a list of items and can wrap it with a header row at
 * position 0 and a footer row at the last position. Every position lookup shifts by one when a
 * header holder is set. Subclasses create normal rows through onCreate and may choose view types
 * per item, while the header holder is supplied from outside and handed back as-is. The footer
 * shows the shared state field: setState stores it and re-binds the last row, and
 * FooterViewHolder.bind redraws it through updateFooterViews. The class also provides page loading
 * through addItems, click throttling and one-time entry animations.
 */
package cn.melsavio.libraries.base;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.melsavio.libraries.R;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.OnRetryListener;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public abstract class HMBaseAdapter<T> extends RecyclerView.Adapter<HMBaseViewHolder> {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    public final String tag;
    /**
     * Time in milliseconds of the last click that isWithinInterval let through; 0 at first, so the
     * first click always passes.
     */
    public long lastClickTime;
    public ArrayList<T> items = new ArrayList<T>();
    public HMBaseViewHolder headerViewHolder;
    public Activity activity;
    /** The same activity under the name many adapters use. */
    public Activity mActivity;
    /**
     * Drives what the footer shows; NONE falls to the default branch of updateFooterViews, which
     * hides every footer view.
     */
    public LoadState state = LoadState.NONE;
    /**
     * When true, getItemCount reserves one extra row at the end for the footer.
     */
    public boolean enableFooter = true;
    public String noMoreText;
    public OnRetryListener retryListener;
    public Interpolator interpolator = new LinearInterpolator();
    public int animDuration = 300;
    /**
     * Highest adapter position that has already run its entry animation; starting at -1 lets
     * position 0 animate.
     */
    public int lastAnimPosition = -1;
    /**
     * Records the flag from the most recent addItems call.
     */
    public boolean isRefresh = false;

    /**
     * Shown in the footer tip view only when moreGameTip is true and the state is NO_MORE.
     */
    public String moreGameText = "查找更多好游戏 >";
    public boolean moreGameTip = false;

    public HMBaseAdapter(Activity activity) {
        this.tag = getClass().getSimpleName();

        this.activity = activity;
        this.mActivity = activity;
        // The activity must be non-null, because the default no-more text is read from its string
        // resources here.
        this.noMoreText = activity.getString(R.string.no_more_data);
    }

    public void setMoreGameTip(boolean moreGameTip) {
        this.moreGameTip = moreGameTip;
    }

    public void showToast(String msg) {
        ToastUtil.show(activity, msg);
    }

    public void setNoMoreTip(String noMoreText) {
        this.noMoreText = noMoreText;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public boolean isTextEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    /** The same check under the names some adapters use. */
    public boolean isEmpty(CharSequence charSequence) {
        return isTextEmpty(charSequence);
    }

    public boolean isEmptyText(CharSequence charSequence) {
        return isTextEmpty(charSequence);
    }

    /**
     * Header and footer use negative values, so view types returned by getItemViewType(int, T)
     * must differ from them.
     */
    public interface ViewType {
        int TYPE_NORMAL = 0;
        int TYPE_HEADER = -1;
        int TYPE_FOOTER = -2;
    }

    /**
     * Read only in the FooterViewHolder constructor, so it has to be set before the footer holder
     * is created.
     */
    public boolean darkMode;
    /**
     * Like darkMode, this is read only when a footer holder is constructed.
     */
    public boolean transparentFooter;

    public HMBaseViewHolder getHeaderViewHolder() {
        return headerViewHolder;
    }

    public void setHeaderViewHolder(HMBaseViewHolder headerViewHolder) {
        this.headerViewHolder = headerViewHolder;
    }

    public void setOnRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }
    
    /**
     * set footer view state
     */
    public void setState(LoadState state) {
        this.state = state;
        if (enableFooter) {
            // With the footer enabled, the last position is the footer row, so only the footer
            // re-binds to the new state.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * override this to handle footer click event
     */
    public void onFooterClick() {

    }

    public void setLastAnimPosition(int lastAnimPosition) {
        this.lastAnimPosition = lastAnimPosition;
    }


    /**
     * override solving fast click.
     *
     * @return true is too fast click.
     */
    public boolean isClickTooFast() {
        // Uses a 500 ms window.
        return isWithinInterval(500);
    }

    public boolean isWithinInterval(long interval) {
        // Only an accepted click updates lastClickTime, so rejected clicks do not stretch the
        // window. With a 500 ms window, a click accepted at 1000 and a click at 1300 give 300 <
        // 500, which returns true and keeps 1000; a click at 1600 gives 600, which returns false
        // and stores 1600.
        long nowTime = System.currentTimeMillis();
        long length = nowTime - lastClickTime;
        if (length < interval) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    /**
     * Set data holder items change.
     */
    public void addItems(List<T> items, boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A refresh of a non-empty list first clears it and reports the old rows as removed.
        if (isRefresh && this.items.size() > 0) {
            int oldCount = this.items.size();
            this.items.clear();
            notifyItemRangeRemoved(0, oldCount);
        }
        int positionStart = 0;
        int itemCount = 0;
        // The insert start is the current item count, plus one for the header. For example, with a
        // header and 20 items, appending 10 inserts at 21 with a count of 10.
        if (this.items.size() > 0) {
            positionStart = headerViewHolder != null ? this.items.size() + 1 : this.items.size();
        }
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            itemCount = items.size();
        }
        // An empty list, including right after a refresh, leaves positionStart at 0 and falls back
        // to a full refresh. A null or empty page added to a non-empty list reports an insert of 0
        // items.
        if (positionStart > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public boolean isLastPosition(int pos) {
        return pos == getItemCount() - 1;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setDarkMode() {
        this.darkMode = true;
    }

    /**
     * Converts an adapter position to a list index by skipping the header row; calling it for the
     * header or footer position would read the wrong index.
     */
    public T getItem(int position) {
        if (headerViewHolder == null) {
            return items.get(position);
        } else {
            return items.get(position - 1);
        }
    }

    /**
     * Returns the item before the one at this adapter position, or null when there is none. With a
     * header, position 3 maps to item index 2, and this returns index 1.
     */
    public T getLastItem(int position) {
        if (headerViewHolder == null) {
            position = position - 1;
        } else {
            position = position - 2;
        }
        if (position < 0) return null;
        return items.get(position);
    }

    /**
     * With a header, the adapter position already equals the index of the next item, because item
     * index = position - 1. It returns null past the end of the list.
     */
    public T getNextItem(int position) {
        if (headerViewHolder == null) {
            position = position + 1;
        }
        if (position >= items.size()) return null;
        return items.get(position);
    }

    /**
     * Neither addItem nor removeItem notifies the RecyclerView; the caller has to do that.
     */
    public void addItem(T item) {
        items.add(item);
    }

    public void setItems(List<T> items) {
        addItems(items, true);
    }

    public void removeItem(T item) {
        items.remove(item);
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with both a header and a footer give 12 rows.
        int count = items.size();
        if (headerViewHolder != null) {
            count++;
        }
        if (enableFooter) {
            count++;
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // The header is checked before the footer, and only the remaining rows reach the
        // two-argument hook. This method is final, so subclasses override that hook instead.
        if (headerViewHolder != null && position == 0) {
            return ViewType.TYPE_HEADER;
        } else if (enableFooter && isLastPosition(position)) {
            return ViewType.TYPE_FOOTER;
        }
        return getItemViewType(position, getItem(position));
    }

    public int getItemViewType(int position, T t) {
        return ViewType.TYPE_NORMAL;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Gets items animators.
     *
     * @param view     the view
     * @param position the bound position
     * @return the items animators
     */
    public List<Animator> getItemAnimators(View view, int position) {
        // The default of null turns off entry animations.
        return null;
    }

    public View inflateItem(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(HMBaseViewHolder holder, int position) {
        holder.bind(position);
        List<Animator> animators = getItemAnimators(holder.itemView, position);
        if (animators != null && !animators.isEmpty()) {
            int adapterPosition = holder.getAdapterPosition();
            // Each adapter position animates only once while scrolling forward; calling
            // setLastAnimPosition(-1) lets every row animate again.
            if (adapterPosition > lastAnimPosition) {
                for (Animator animator : animators) {
                    animator.setDuration(animDuration).start();
                    animator.setInterpolator(interpolator);
                }
                lastAnimPosition = adapterPosition;
            }
        }

        // In a staggered grid, the footer spans all columns.
        if (getItemViewType(position) == ViewType.TYPE_FOOTER && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            p.setFullSpan(true);
        }
    }

    @Override
    public final HMBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.TYPE_FOOTER) {
            return new FooterViewHolder(inflateItem(parent, R.layout.item_footer_view));
        } else if (viewType == ViewType.TYPE_HEADER) {
            // The same externally set holder is returned on every call, so only one header view
            // ever exists.
            return headerViewHolder;
        } else {
            return onCreate(parent, viewType);
        }
    }

    public abstract HMBaseViewHolder onCreate(ViewGroup parent, int viewType);

    /**
     * An inner class, so its click handlers and bind read the adapter's current state,
     * retryListener and colour flags.
     */
    public class FooterViewHolder extends HMBaseViewHolder {
        public ProgressBar progressBar;
        public TextView textView;
        public TextView tipView;
        public FrameLayout itemLayout;

        public FooterViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
            textView = view.findViewById(R.id.textView);
            tipView = view.findViewById(R.id.tvTip);
            itemLayout = view.findViewById(R.id.flItemLayout);
            // A click on the whole footer retries only in the ERROR state and does not call
            // onFooterClick.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null && state == LoadState.ERROR) {
                        retryListener.onRetry();
                    }
                }
            });
            if (transparentFooter) {
                itemLayout.setBackgroundDrawable(null);
            }
            if (darkMode) {
                textView.setTextColor(Color.LTGRAY);
            }
            // A click on the text retries in the ERROR state, then calls onFooterClick in every
            // state.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null && state == LoadState.ERROR) {
                        retryListener.onRetry();
                    }
                    onFooterClick();
                }
            });
            tipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFooterClick();
                }
            });
        }

        @Override
        public void bind(int position) {
            // Ignores the position and redraws from the adapter's current state.
            updateFooterViews(itemLayout, textView, tipView, progressBar);
        }
    }

    public void updateFooter(ViewGroup footerLayout, TextView textView, ProgressBar progressBar) {
        // A null tip view is skipped by every branch of updateFooterViews.
        updateFooterViews(footerLayout, textView, null, progressBar);
    }

    public void updateFooterViews(ViewGroup footerLayout, TextView textView, TextView tipView, ProgressBar progressBar) {
        // LOADING shows only the progress bar. NO_MORE shows noMoreText, or shows the tip text in
        // its place when moreGameTip is set. ERROR and DRAGGING show fixed text, and any other
        // state hides all views.
        switch (state) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
                break;
            case NO_MORE:
                progressBar.setVisibility(View.GONE);
                textView.setText(noMoreText);
                textView.setVisibility(View.VISIBLE);
                if (tipView != null) {
                    if (moreGameTip) {
                        tipView.setText(moreGameText);
                        tipView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                    } else {
                        tipView.setVisibility(View.GONE);
                    }
                }
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                textView.setText("点击重新加载");
                textView.setVisibility(View.VISIBLE);
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
                break;
            case DRAGGING:
                progressBar.setVisibility(View.GONE);
                textView.setText("放开加载更多");
                textView.setVisibility(View.VISIBLE);
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
                break;
            default:
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
                break;
        }
    }

    public enum LoadState {
        /**
         * Footer hidden
         */
        NONE,
        /**
         * Footer dragged, release to load more
         */
        DRAGGING,
        /**
         * Loading more items
         */
        LOADING,
        /**
         * No more data to load
         */
        NO_MORE,
        /**
         * error state, click to retry
         */
        ERROR
    }

}
