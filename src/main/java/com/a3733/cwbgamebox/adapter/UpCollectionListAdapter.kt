/*
 * Renders each collection as a list row showing its title, uploader nickname, collect count and
 * state, click count and up to three rounded cover images. Tapping the row opens the collection's
 * details screen. Tapping the collect label sends a collect or uncollect request, then updates the
 * item locally and redraws the row. Both taps open the login screen instead when no user is logged
 * in, and repeat taps within 500 ms are dropped.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemUpCollectionListBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.UserManager2
import java.util.concurrent.TimeUnit

class UpCollectionListAdapter(activity: Activity) : BaseVBAdapter<BeanHomeCollect>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // The generic binding from getBinding is cast to this layout's binding type, which the
        // holder needs to reach its views.
        return CollectionListHolder(getBinding(parent, R.layout.item_up_collection_list) as ItemUpCollectionListBinding)
    }

    inner class CollectionListHolder(val binding: ItemUpCollectionListBinding) :
        HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            val imgList = item?.imgList

            //设置数据
            binding.apply {

                tvName.text = item.title
                // The nickname is inserted into the string resource's format; a missing upInfo
                // passes null to the format.
                tvUp.text = String.format(activity.getString(R.string.up_nickname),item.upInfo?.nickname)
                tvCollect.text = item.collects.toString()
                tvCollect.isSelected = item.collect
                tvHot.text = item.clicks.toString()


                // 最多取前三张图片，不足的用空字符串
                val collectImg1  =  if (imgList.isNullOrEmpty()) "" else imgList[0]
                // The size checks stop out-of-range reads. For example, a two-image list yields
                // its first and second images and an empty string for the third.
                val collectImg2  =  if ((imgList.isNullOrEmpty() || imgList.size <=1 )) "" else imgList[1]
                val collectImg3  =  if ((imgList.isNullOrEmpty() || imgList.size <=2 )) "" else imgList[2]


                // Each slot is always loaded, so a slot whose image is missing still gets a load
                // call, with an empty string.
                ImageLoader.loadRoundImage(activity,collectImg1, ivIcon1,12f, 0, 95)
                ImageLoader.loadRoundImage(activity,collectImg2, ivIcon2,12f, 0, 95)
                ImageLoader.loadRoundImage(activity,collectImg3, ivIcon3,12f, 0, 95)

                // 点击事件

                RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Login is checked when the tap happens, not when the row is bound.
                        if (!UserManager2.getInstance().isLoggedIn) {
                            LoginActivity.startForResult(activity)
                            return@subscribe
                        }
                        UpCollectionDetailsActivity.start(activity,item.id,item.title)
                    }

                RxView.clicks(tvCollect)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (!UserManager2.getInstance().isLoggedIn) {
                            LoginActivity.startForResult(activity)
                            return@subscribe
                        }
                        // The request sends 1 to collect when the item is not yet collected, and 0
                        // to uncollect when it is.
                        GameBoxApi.getInstance().collectGame(activity, item.id,
                            if (!item.collect) 1 else 0,object :
                                HttpCallback<JBeanBase>() {
                                override fun onSuccess(bean: JBeanBase?) {
                                    ToastUtil.show(activity, bean?.msg);
                                    // 切换收藏状态并更新收藏数
                                    item.collect = !item.collect
                                    // For example, a collected item with 5 collects becomes
                                    // uncollected with 4.
                                    item.collects = if (item.collect) item.collects + 1 else item.collects - 1
                                    // Keeps the count from going below zero.
                                    if (item.collects < 0) {
                                        item.collects = 0
                                    }
                                    // Rebinds the row so the new state and count are shown.
                                    notifyItemChanged(position)
                                }

                                // On error the item keeps its old state and count, and no message
                                // is shown.
                                override fun onError(code: Int, errMsg: String) {}
                            })
                    }
            }


        }

    }

}
