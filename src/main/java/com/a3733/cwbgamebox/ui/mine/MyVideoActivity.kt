/*
 * Lists the files in the app's external Movies folder. onCreate attaches a UpMyVideoAdapter to the
 * recycler, and each refresh re-reads the folder and hands the adapter the new list. There is no
 * paging, because the whole folder is read in one pass.
 */
package com.a3733.cwbgamebox.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import com.a3733.cwbgamebox.adapter.UpMyVideoAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityMyVideoBinding

/**
 * 我的视频: the video files saved in the app's movie folder, newest first; a row plays or deletes
 * its file.
 */
class MyVideoActivity : BaseVBRecyclerActivity<ActivityMyVideoBinding>() {

    lateinit var mAdapter: UpMyVideoAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_my_video
    }

    override fun initView2() {}

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("我的视频")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = UpMyVideoAdapter(this)
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        // getExternalFilesDir gives null when external storage is unavailable, and listFiles gives
        // null for an unreadable folder; either way orEmpty yields an empty list. Subfolders are
        // filtered out.
        val files = getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.listFiles()
            ?.filter { it.isFile }
            ?.sortedByDescending { it.lastModified() }
            .orEmpty()
        mAdapter.addItems(files, true)
        recyclerView.onOk(false, null)
    }

    override fun onLoadMore() {}

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyVideoActivity::class.java))
        }
    }
}
