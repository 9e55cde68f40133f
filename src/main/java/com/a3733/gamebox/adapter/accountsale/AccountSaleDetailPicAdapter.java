/*
 * Shows a list of picture strings as rounded images whose height follows their width, and reports
 * taps to an optional listener. onCreateViewHolder inflates item_pic, and ImageViewHolder finds
 * its image view. onBindViewHolder sizes and loads the image once layout is done and subscribes to
 * clicks. A tap is passed on with the holder's current adapter position.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class AccountSaleDetailPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Activity activity;
        public List<String> pictures;
        public OnItemClickListener listener;

        public AccountSaleDetailPicAdapter(Activity activity, List<String> pictures) {
            this.pictures = pictures;
            this.activity = activity;
                }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be built before the pictures are
            // known.
            return pictures == null ? 0 : pictures.size();
                }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final String picture = pictures.get(position);
            // The cast relies on every holder coming from onCreateViewHolder below, which builds
            // only ImageViewHolder.
            final ImageView imageView = ((ImageViewHolder) holder).imageView;
            // Posting delays the work until the view has been laid out, because getWidth returns 0
            // before then and the height would come out as 0.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    // height is 0.6 of the measured width
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    // For a width of 500 px the height becomes (int)(0.6 × 500) = 300, and the
                    // cast truncates, so a width of 333 px gives 199.
                    layoutParams.height = (int) (0.6 * imageView.getWidth());
                    imageView.setLayoutParams(layoutParams);
                    ImageLoader.loadRoundedImage(activity, picture, imageView, 5, R.drawable.shape_place_holder, 95);
                        }
                    });

            // throttleFirst passes the first tap and drops others within 500 ms, and with no
            // listener set, taps are ignored.
            RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (listener != null) {
                        // The position is read at tap time, so it follows inserts and removals
                        // made after binding, and it is NO_POSITION (-1) if the holder is no
                        // longer bound.
                        listener.onItemClick(holder.itemView, holder.getBindingAdapterPosition());
                            }
                    }
                });
                }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a null parent, the root's layout_ attributes from the XML are not applied, and
            // the layout manager supplies default params instead.
            return new ImageViewHolder(View.inflate(activity, R.layout.item_pic, null));
                }

        public static class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.ivPic);
                }

            }

        public interface OnItemClickListener{
            void onItemClick(View view, int position);
            }

        /**
         * Replaces any earlier listener, and passing null turns tap forwarding off.
         */
        public void setOnItemClickedListener(OnItemClickListener listener) {
            this.listener = listener;
                }
    }
