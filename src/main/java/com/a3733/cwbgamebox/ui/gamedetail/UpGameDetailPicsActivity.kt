/*
 * Shows a game's picture album in a wrapping grid and lets the user start posting a comment for
 * the game. start passes the game id and the serialized game, which initView2 reads back. onCreate
 * builds the flexbox list and wires the back and add buttons, and init loads the first page. Pages
 * come from getGameAlbum, keyed by gameId and mPage, and are cached on success; mPage advances
 * only when a response arrives, so a failed load is retried at the same page. The add button first
 * checks that the game's package is installed, then asks isPlayGame before opening the comment
 * screen.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.a3733.cwbgamebox.adapter.GamePicAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.ui.home.UpPostCommentActivity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanPics
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityUpGameditailPicsBinding
import com.fxwff.yxh02.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import lu.torrarix.foza.SleepyFox.CacheStore
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.LoadingDialog
import lu.torrarix.foza.SleepyFox.PackageUtils
import lu.torrarix.foza.SleepyFox.ToastUtil

class UpGameDetailPicsActivity : BaseVBRecyclerActivity<ActivityUpGameditailPicsBinding>() {

    lateinit var adapter: GamePicAdapter
    var gameId: String? = null
    var cpName: String? = null
    var game: BeanGame? = null

    override fun shouldSwipeBack(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_up_gameditail_pics

    override fun initView2() {
        gameId = intent.getStringExtra("gameId")
        game = intent.getSerializableExtra("game") as BeanGame
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isSkipInitialRefresh = true
        super.onCreate(savedInstanceState)

        // Items flow left to right and wrap onto new rows, and each item in a row is stretched to
        // the row's height.
        val manager = FlexboxLayoutManager(this)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        manager.alignItems = AlignItems.STRETCH
        recyclerView?.layoutManager = manager
        adapter = GamePicAdapter(this)
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setBackgroundColor(Color.WHITE)
        // With refresh turned off on the list, the first page is loaded by init calling onRefresh.
        recyclerView.setRefreshEnabled(false)


        binding.ivClickBack.setOnClickListener {
            finish()
        }
        binding.btnAddPic.setOnClickListener {
            val game = game ?: return@setOnClickListener
            if (!PackageUtils.isInstalled(mActivity, game.packageName)) {
                ToastUtil.show(mActivity, getString(R.string.you_need_to_install_the_game_first))
                return@setOnClickListener
            }
            postComment()
        }
    }

    fun postComment() {
        LoadingDialog.show(mActivity)
        // The loading dialog stays up until isPlayGame answers. On success it opens
        // UpPostCommentActivity with this game; on failure it only closes the dialog and the user
        // stays on this screen.
        GameBoxApi.getInstance().isPlayGame(
            mActivity, game?.id, object : HttpCallback<JBeanBase?>() {
                override fun onSuccess(bean: JBeanBase?) {
                    LoadingDialog.dismiss()
                    UpPostCommentActivity.launch(mActivity,103,gameId,game,null)
                }

                override fun onFailure(code: Int, errMsg: String) {
                    LoadingDialog.dismiss()
                }
            })
    }

    override fun init() {
        super.init()
        onRefresh()
    }

    override fun onRefresh() {
        mPage = 1
        loadPics()
    }

    override fun onLoadMore() {
        loadPics()
    }

    fun loadPics() {
        GameBoxApi.getInstance().getGameAlbum(
            this,
            gameId,
            mPage, object : HttpCallback<BeanPics?>() {
                override fun onSuccess(bean: BeanPics?) {
                    if (bean != null) {
                        CacheStore.put(bean)
                    }
                    // Page 1 shows the no-data tip and replaces the pictures, while later pages
                    // show the no-more-data tip and append; for example, after page 1 succeeds,
                    // mPage is 2 for the next load more.
                    adapter.setNoMoreTip(if (mPage == 1) getString(R.string.no_data) else getString(R.string.no_more_data))
                    adapter.addItems(bean?.data?.list, mPage == 1)
                    recyclerView.onOk(!bean?.data?.list.isNullOrEmpty(), null);
                    mPage++
                }

                override fun onFailure(code: Int, errMsg: String?) {
                    recyclerView.onNg(code, errMsg)
                }
            })
    }

    companion object {
        fun start(activity: Activity, gameId: String, game: BeanGame) {
            val intent = Intent(activity, UpGameDetailPicsActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("game", game)
            activity.startActivity(intent)
        }
    }

}
