/*
 * Shows wallpaper galleries as rows with a cover, title, picture count and comment count, and
 * opens a photo viewer when a row is tapped. A tap sends the gallery id to a remote endpoint
 * through HtmlContentLoader and parses the returned content with Gson into picture entries. Each
 * entry becomes an ImageItem in the shared imageList, and PhotoViewerActivity then starts at index
 * 0. imageList belongs to the adapter, is reused by every row and is cleared at the start of each
 * tap.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanWallPaper;
import com.a3733.gamebox.bean.JBeanWallPaperDetail;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.HtmlContentCallback;
import lu.torrarix.foza.SleepyFox.HtmlContentLoader;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.JsonUtil;

public class HomeWallPaperAdapter extends HMBaseAdapter<JBeanWallPaper.DataBean> {

    /**
     * One list serves all rows, so a later tap replaces the images of the previous gallery before
     * the viewer gets the list.
     */
    public ArrayList<ImageItem> imageList = new ArrayList<>();

    public HomeWallPaperAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new WallHolder(inflateItem(parent, R.layout.item_home_wall_paper));
    }

    public class WallHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvPicNumber)
        TextView tvPicNumber;
        @BindView(R.id.tvComments)
        TextView tvComments;
        @BindView(R.id.tvTitle)
        TextView tvTitle;


        public WallHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Held as a final local so the click handler below uses the item from this bind.
            final JBeanWallPaper.DataBean dataBean = getItem(position);
            if (dataBean != null) {
                String coverUrl = dataBean.getCoverUrl();
                String title = dataBean.getTitle();
                String picsum = dataBean.getPicsum();
                String commentCount = dataBean.getCommentCount();
                tvTitle.setText(title);
                // The count and the localized suffix are joined with no separator; for example, a
                // picsum of 12 gives 12 directly followed by the R.string.zhang text.
                tvPicNumber.setText(String.format("%s%s", picsum, mActivity.getString(R.string.zhang)));
                tvComments.setText(String.format("%s%s", commentCount, mActivity.getString(R.string.comment)));
                // An empty cover URL skips loading, so the image keeps whatever it showed before.
                if (!isTextEmpty(coverUrl))
                    ImageLoader.loadRoundImage(mActivity,coverUrl,ivImg,5,R.drawable.shape_place_holder);
            }

            // Subscribed even when dataBean is null; the click handler then does nothing.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (dataBean == null) return;
                            // Cleared before the request so items from an earlier gallery are not
                            // shown again.
                            imageList.clear();
                            String galleryId = dataBean.getGalleryId();
                            // The response content must be JSON matching JBeanWallPaperDetail for
                            // the parse below.
                            String galleryUrl = "http://box.dwstatic.com/apiAlbum.php";
                            HtmlContentLoader.getInstance()
                                    .load(mActivity, galleryUrl, galleryId, new HtmlContentCallback() {
                                        @Override
                                        public void onSuccess(String content) {
                                            JBeanWallPaperDetail wallPaperDetail = JsonUtil.getGson().fromJson(content,JBeanWallPaperDetail.class);
                                            if (wallPaperDetail != null) {
                                                List<JBeanWallPaperDetail.PicturesBean> pictures = wallPaperDetail.getPictures();
                                                if (!pictures.isEmpty()) {
                                                    for (JBeanWallPaperDetail.PicturesBean wallPaper : pictures) {
                                                        if (wallPaper != null) {
                                                            ImageItem item = new ImageItem();
                                                            String url = wallPaper.getUrl();
                                                            item.setImgUrl(url);
                                                            item.setThumbUrl(url);
                                                            Rect rect = new Rect();
                                                            // Each item takes the row's visible on-screen
                                                            // rectangle, measured when the response arrives, as
                                                            // its bounds, so every picture in one gallery gets
                                                            // the same row rectangle.
                                                            itemView.getGlobalVisibleRect(rect);
                                                            item.setBounds(rect);
                                                            imageList.add(item);
                                                        }
                                                    }
                                                }
                                            }
                                            // The viewer is started even when the parsed detail is
                                            // null; imageList is then empty.
                                            PhotoViewerActivity.start(mActivity, null, imageList, 0);
                                        }

                                        @Override
                                        public void onLoading(long current, long count) {

                                        }

                                        @Override
                                        public void onFailure(int status, String msg) {

                                        }
                                    });
                        }
                    });
        }
    }
}
