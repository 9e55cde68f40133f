/*
 * Lists video files by name with two actions per row. Delete removes the file from storage and,
 * only if that succeeds, drops it from the list. A tap on the row opens the file in the video
 * player.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpMyVideoBinding
import com.a3733.gamebox.ui.etc.VideoPlayerActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.io.File
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.FileUtil
import lu.torrarix.foza.SleepyFox.ToastUtil

class UpMyVideoAdapter(activity: Activity) : BaseVBAdapter<File>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return VideoHolder(getBinding<ItemUpMyVideoBinding>(parent, R.layout.item_up_my_video))
    }

    inner class VideoHolder(val binding: ItemUpMyVideoBinding) :
        HMBaseViewHolder(binding.getRoot()) {

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.getName()
            RxView.clicks(binding.tvDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // When FileUtil.deleteFile reports failure, the row and list stay as they are
                    // and only the failure toast is shown.
                    if (FileUtil.deleteFile(item)) {
                        removeItem(item)
                        // AdapterPosition gives the row's current place, which can differ from the
                        // bind-time position once earlier rows have been removed.
                        notifyItemRemoved(adapterPosition)
                        ToastUtil.show(mActivity, mActivity.getString(R.string.deleted_successfully))
                    } else {
                        ToastUtil.show(mActivity, mActivity.getString(R.string.delete_fail))
                    }
                }
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The player gets a VideoBean whose url is the file's absolute path and whose
                    // title is the file name; null is passed as the second argument.
                    val bean = BeanGame.VideoBean()
                    bean.url = item.absolutePath
                    bean.title = item.name
                    VideoPlayerActivity.start(mActivity, null, bean, true)
                }
        }

    }
}
