/*
 * Shows the detail page of an uploaded resource. It takes a game detail bean from its arguments,
 * fills the header, description, plug-in, screenshot, other-share and same-resource sections, and
 * wires the follow, permission and privacy actions. newInstance writes the bean and init2 reads it
 * back; initViews builds the page only when that bean is present. Following the uploader and any
 * RxBus user-info event both reload the detail and end in refreshUserInfo. One express ad from one
 * of two ad networks goes into the ad container, and onDestroy releases the held ad views and the
 * bus subscription.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.adapter.UpPlugsAdapter
import com.a3733.cwbgamebox.adapter.UpResDetailsImageAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.ui.home.UpGameListActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.CwbGameReCommendAdapter
import com.a3733.gamebox.bean.BeanUserIndexInfo
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.JBeanPermissionList
import com.a3733.gamebox.databinding.FragmentUpResDetailsBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.up.tab.UpDetailFragment
import com.a3733.gamebox.widget.dialog.PermissionListDialog
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import com.qq.e.ads.nativ.NativeExpressADView

import io.reactivex.disposables.Disposable

import java.util.Random
import java.util.concurrent.TimeUnit

import lu.torrarix.foza.SleepyFox.ViewHelper
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.VideoAdConfig
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.VideoAdSettings

class UpResDetailsFragment : BaseVBFragment<FragmentUpResDetailsBinding>() {

    /**
     * Detail bean the page is drawn from. It is null when the arguments carry none, and
     * loadGameDetail replaces it wholesale with the server's fresh copy.
     */
    var details: JBeanGameDetail.DataBean? = null
    /**
     * Held only so onDestroy can destroy the loaded ad. It stays null if that ad network was never
     * used or never reported a load.
     */
    private var ttExpressAd: TTNativeExpressAd? = null
    private var gdtAdView: NativeExpressADView? = null
    /**
     * Assigned only inside initData, which runs only when details is non-null, so onDestroy must
     * check isInitialized before unsubscribing.
     */
    lateinit var mDisposable: Disposable

    /**
     * Host callback that receives a tab index; the other-share arrow sends 2. Nothing happens if
     * the host never sets it.
     */
    var tabJumpListener: ((Int) -> Unit)? = null
    var downGameListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_res_details
    }

    /**
     * Reads back the bean under the same "serializable" key that newInstance writes. If the key is
     * missing or the cast yields null, details stays null and initViews draws nothing.
     */
    override fun init2() {
        val arguments = arguments
        details =
            arguments?.getSerializable("serializable") as JBeanGameDetail.DataBean?
    }

    /**
     * Order matters: setupExpandText configures the expandable text view before initData assigns
     * its text, and showAd runs last, once the ad container is in place.
     */
    override fun initViews(root: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        if (details != null) {
            setupExpandText()
            initData()
            showAd()
        }
    }

    private fun setupExpandText() {
        binding.etv.setHintText(getString(R.string.open2), getString(R.string.retract))
        binding.etv.etvHint?.setHintTextColor(resources.getColor(R.color.colorPrimary))
        binding.etv.setArrowColor(resources.getColor(R.color.colorPrimary))
    }

    /**
     * Fills every section from the bean, and each section hides itself when its data is null or
     * empty. Most click streams are throttled so repeated taps within the window trigger one
     * action; avatar and follow use 1000 ms, the rest 500 ms.
     */
    private fun initData() {
        val detail = details?.detail
        refreshUserInfo()
        binding.btnFocus.visibility = View.VISIBLE

        RxView.clicks(binding.ivAvatar)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // Does nothing when the bean has no uploader, so the avatar tap is a no-op for
                // such resources.
                details?.upInfo?.up?.run {
                    UpUserPageActivity.startForResult(mActivity, userId.toString(), 1)
                }
            }

        RxView.clicks(binding.btnFocus)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { toggleFollow() }

        // Any BeanUserIndexInfo.DataBean posted on the bus re-fetches the detail, so follow state
        // changed elsewhere shows up here through refreshUserInfo.
        mDisposable = RxBus.getInstance().observe(BeanUserIndexInfo.DataBean::class.java)
            .subscribe({ loadGameDetail() })

        ImageLoader.loadRounded(mActivity, detail?.titlepic, binding.ivGameIcon, 12f, R.drawable.shape_place_holder)
        binding.tvGameName.text = detail?.title
        binding.tvVersion.text = String.format(
            getString(R.string.up_version_format),
            if (detail?.version.isNullOrEmpty()) "未知版本" else detail?.version
        )
        binding.tvSize.text = "文件大小：${if(detail?.sizeA.isNullOrEmpty())"未知大小" else detail?.sizeA}"

        // Copies the size row's current visibility, so the top divider follows whatever visibility
        // the size row has at this point.
        binding.lineTop.visibility = binding.tvSize.visibility

        var onlineTime = detail?.onlineTime
        val trueTime = detail?.trueTime
        val trueTimeFormat = detail?.trueTimeFormat
        // Fallback order for the date: onlineTime if set, else trueTimeFormat, else a placeholder.
        // For example, onlineTime empty, trueTime 0 and trueTimeFormat non-empty still gives the
        // placeholder, because a zero trueTime overrides the formatted text.
        if (onlineTime.isNullOrEmpty()) {
            onlineTime =
                if (trueTime == 0L || trueTimeFormat.isNullOrEmpty()) "未知时间"
                else trueTimeFormat
        }
        binding.tvDate.text = String.format(getString(R.string.up_update_time), onlineTime)

        binding.downloadButtonSmall.init(mActivity, detail)
        // The small download button only forwards the tap to the host's downGameListener; the
        // download itself is left to the host.
        binding.downloadButtonSmall.setOnClickListener { downGameListener?.invoke() }

        binding.llCharacteristic.visibility =
            if (detail?.characteristic.isNullOrEmpty()) View.GONE else View.VISIBLE
        detail?.characteristic?.let {
            binding.tvCharacteristic.text = Html.fromHtml(it)
        }

        // When features is non-empty it is placed before newstext with a newline between them;
        // otherwise newstext is used alone.
        val newstext = if (detail?.features.isNullOrEmpty()) detail?.newstext
        else (detail?.features + "\n" + detail?.newstext)
        newstext?.let {
            binding.etv.text = Html.fromHtml(it.toString())
        }

        // The say block copies the expandable text view's visibility at this point.
        binding.clSay.visibility = binding.etv.visibility

        binding.plugs.layoutTop.tvTitle.text = getString(R.string.built_in_plug)
        binding.plugs.layoutTop.ivArrow.visibility = View.GONE
        val builtInPlugins = details?.builtInPlugins
        binding.plugs.root.visibility =
            if (builtInPlugins.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.plugs.rv.isNestedScrollingEnabled = false
        binding.plugs.rv.layoutManager = LinearLayoutManager(mActivity)
        // Clears decorations already on the plugs list before adding the 10 dp one, so spacing
        // does not stack if this list is set up again.
        for (i in 0 until binding.plugs.rv.itemDecorationCount) {
            binding.plugs.rv.removeItemDecorationAt(i)
        }
        binding.plugs.rv.addItemDecoration(
            RecycleViewItemDecoration(DensityUtil2.dp2px(10f), 0, true)
        )
        val upPlugsAdapter = UpPlugsAdapter(mActivity)
        upPlugsAdapter.setEnableFooter(false)
        binding.plugs.rv.adapter = upPlugsAdapter
        // setItems is called even when the plugin list is null or empty; the section is then
        // already hidden.
        upPlugsAdapter.setItems(builtInPlugins)

        val upInfo = details?.upInfo
        val up = upInfo?.up
        val desc = up?.desc
        binding.tvNote.visibility = if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvNote.text = desc

        val morepic = detail?.morepic
        val big = morepic?.big
        binding.rvImage.visibility = if (big.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Two-column grid for the large screenshots, with each item's span decided by the attached
        // span lookup.
        val gridLayoutManager = GridLayoutManager(mActivity, 2)
        gridLayoutManager.spanSizeLookup = UpResDetailsFragmentInitDataClosure7()
        binding.rvImage.layoutManager = gridLayoutManager
        binding.rvImage.isNestedScrollingEnabled = false
        binding.rvImage.addItemDecoration(
            RecycleViewItemDecoration(
                DensityUtil2.dp2px(10f),
                false
            )
        )
        val upResDetailsImageAdapter = UpResDetailsImageAdapter(mActivity)
        upResDetailsImageAdapter.setEnableFooter(false)
        binding.rvImage.adapter = upResDetailsImageAdapter
        // The second argument set to true is passed on every addItems call here, since each
        // adapter is freshly created.
        upResDetailsImageAdapter.addItems(big, true)

        binding.otherShare.layoutTop.tvTitle.text = getString(R.string.up_other_share)
        val upOwnerGame = details?.upOwnerGame
        binding.otherShare.root.visibility =
            if (upOwnerGame.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Horizontal strip of the uploader's other shared games, with 12 dp and 18 dp passed to
        // the item decoration.
        binding.otherShare.rv.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.otherShare.rv.addItemDecoration(
            RecycleViewItemDecoration(
                DensityUtil2.dp2px(12f),
                DensityUtil2.dp2px(18f),
                true
            )
        )
        val cwbGameReCommendAdapter = CwbGameReCommendAdapter(
            mActivity, R.layout.item_up_game_detail_other_share
        )
        binding.otherShare.rv.adapter = cwbGameReCommendAdapter
        cwbGameReCommendAdapter.setEnableFooter(false)
        cwbGameReCommendAdapter.addItems(upOwnerGame, true)
        ViewHelper.setBottomPadding(
            binding.otherShare.root, DensityUtil2.dp2px(12f)
        )
        RxView.clicks(binding.otherShare.layoutTop.ivArrow)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { tabJumpListener?.invoke(2) }

        binding.sameResource.layoutTop.tvTitle.text = getString(R.string.same_resource)
        val sameNameGame = details?.sameNameGame
        binding.sameResource.root.visibility =
            if (sameNameGame.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.sameResource.rv.layoutManager = LinearLayoutManager(mActivity)
        binding.sameResource.rv.isNestedScrollingEnabled = false
        val upGameListAdapter = UpGameListAdapter(mActivity)
        // Marks the adapter with the "resource_details" type so this shared list adapter can tell
        // the context it is used in.
        upGameListAdapter.type = "resource_details"
        upGameListAdapter.setEnableFooter(false)
        upGameListAdapter.addItems(sameNameGame, true)
        binding.sameResource.rv.adapter = upGameListAdapter
        ViewHelper.setBottomPadding(
            binding.otherShare.root, DensityUtil2.dp2px(2f)
        )
        RxView.clicks(binding.sameResource.layoutTop.ivArrow)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The arrow opens the full list, passing the current detail id and the
                // same-resource title as the screen title.
                UpGameListActivity.start(
                    mActivity, 101, detail?.id, getString(
                        R.string.same_resource
                    )
                )
            }

        // The permission link is shown whenever a detail exists, because the permission list is
        // fetched on tap rather than taken from the bean.
        binding.tvPermission.visibility = if (detail == null) View.GONE else View.VISIBLE
        RxView.clicks(binding.tvPermission)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { loadPermissions(mActivity, detail?.id) }
        binding.tvPrivacy.visibility = if (detail?.privacy_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        RxView.clicks(binding.tvPrivacy)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { WebViewActivity.start(context, detail?.privacy_url) }

        val sourceStr = details?.upInfo?.up?.nickname
        binding.tvUpNickname.visibility = if (sourceStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvUpNickname.text = sourceStr
    }

    /**
     * Redraws only the uploader header (avatar, name, follow and fan counts, follow button), so it
     * is safe to call again after details is replaced. The button is selected and reads as
     * followed only when isFocus is exactly 1; a missing upInfo or any other value shows the
     * follow prompt.
     */
    fun refreshUserInfo() {
        val upInfo = details?.upInfo
        val up = upInfo?.up
        ImageLoader.loadAvatar(mActivity, up?.avatar, binding.ivAvatar)
        binding.tvUserName.text = up?.nickname
        binding.tvFollows.text = Html.fromHtml(String.format(getString(R.string.up_res_details_user_follows), up?.focusCount))
        binding.tvFans.text = Html.fromHtml(String.format(getString(R.string.up_res_details_user_fans), up?.fansCount))
        binding.btnFocus.isSelected =
            if (details != null && details?.upInfo != null) details?.upInfo?.isFocus == 1 else false
        binding.btnFocus.setText(
            if (details != null && details?.upInfo != null) {
                if (details?.upInfo?.isFocus == 1) R.string.followed else R.string.up_follow
            } else R.string.up_follow
        )
    }

    /**
     * Fetches the permission list for the given id on tap. A non-empty result opens
     * PermissionListDialog; both failure and an empty result show the same "being entered" toast.
     */
    private fun loadPermissions(activity: Activity, id: String?) {
        GameBoxApi.getInstance().getPermissionInfo(activity, id, object : HttpCallback<JBeanPermissionList>() {
            override fun onFailure(code: Int, errMsg: String) {
                ToastUtil.show(context, "权限数据正在录入中...")
            }

            override fun onSuccess(t: JBeanPermissionList) {
                if (!t.data.isNullOrEmpty()) {
                    PermissionListDialog(mActivity).show(t.data)
                } else {
                    ToastUtil.show(mActivity, "权限数据正在录入中...")
                }
            }
        })
    }

    /**
     * Asks the server for the opposite of the current state: isFocus 0 sends "1", any other value
     * sends "0". Only on success is the local flag flipped and the button restyled, so a failed
     * call leaves the UI unchanged. The detail is then reloaded to bring counts up to date.
     */
    fun toggleFollow() {
        details?.upInfo?.up?.run {
            GameBoxApi.getInstance().focusUser(
                mActivity, userId.toString(),
                if (details?.upInfo?.isFocus == 0) "1" else "0",
                object : HttpCallback<JBeanBase>() {
                    override fun onFailure(code: Int, errMsg: String) {}
                    override fun onSuccess(t: JBeanBase) {
                        details?.upInfo?.isFocus = if (details?.upInfo?.isFocus == 0) 1 else 0
                        binding.btnFocus.setText(
                            if (details?.upInfo?.isFocus == 1) R.string.followed else R.string.up_follow
                        )
                        binding.btnFocus.isSelected = details?.upInfo?.isFocus == 1
                        ToastUtil.show(mActivity, t.msg)

                        loadGameDetail()
                    }
                })
        }
    }

    /**
     * Re-fetches the detail by the current id and package name. On success the whole bean is
     * replaced, but only the header is redrawn; the other sections keep the data drawn in
     * initData. Failures are ignored.
     */
    private fun loadGameDetail() {
        details?.detail?.run {
            GameBoxApi.getInstance().getGameDetail(id, packageName, mActivity, object : HttpCallback<JBeanGameDetail>() {
                override fun onFailure(code: Int, errMsg: String) {}
                override fun onSuccess(t: JBeanGameDetail) {
                    details = t.data
                    refreshUserInfo()
                }
            })
        }
    }

    /**
     * Each network counts as usable only when its switch is on and its ad id is non-empty. With
     * neither usable, no ad is loaded.
     */
    private fun showAd() {
        val hasToutiaoAd = VideoAdConfig.enabled && !TextUtils.isEmpty(VideoAdConfig.adId)
        val hasGdtAd = VideoAdSettings.enabled && !TextUtils.isEmpty(VideoAdSettings.adId)
        // With both ad networks configured, alternate between them starting from a random one
        if (hasToutiaoAd && hasGdtAd) {
            // The shared counter picks the first network. At 0 it is reseeded to a random 0 or 1,
            // otherwise it is incremented. For example, a random seed of 1 shows the TT ad, the
            // next page raises it to 2 and shows the GDT ad, then 3 shows TT again. A seed of 0
            // shows GDT and is reseeded on the next page.
            if (UpDetailFragment.adTimes == 0) {
                UpDetailFragment.adTimes = Random().nextInt(2)
            } else {
                UpDetailFragment.adTimes++
            }
            if (UpDetailFragment.adTimes % 2 == 0) {
                showGdtAd(true)
            } else {
                showTtAd(true)
            }
        } else if (hasToutiaoAd) {
            showTtAd(false)
        } else if (hasGdtAd) {
            showGdtAd(false)
        }
    }

    /**
     * With alternative set to true, closing this ad loads the GDT ad with alternative set to
     * false. This allows at most one switch to the other network and stops the two from handing
     * off to each other forever.
     */
    private fun showTtAd(alternative: Boolean) {
        VideoAdConfig.loadExpressAd(mActivity,
            VideoAdConfig.adId, 600, 260,
            binding.expressAdContainer, object : VideoAdConfig.ExpressAdListener() {
                override fun onClose() {
                    if (alternative) {
                        showGdtAd(false)
                    }
                }

                // Keeps the loaded ad so it can be destroyed with the fragment.
                override fun onAdLoaded(ttNativeExpressAd: TTNativeExpressAd) {
                    ttExpressAd = ttNativeExpressAd
                }

                // Left empty; this page only uses the express ad, not full-screen video.
                override fun onFullScreenVideoLoaded(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                }
            }
        )
    }

    /**
     * Mirror of showTtAd for the other network: with alternative set to true, closing this ad
     * loads the TT ad once, with no further handoff.
     */
    private fun showGdtAd(alternative: Boolean) {
        VideoAdSettings.loadGdtAd(mActivity, VideoAdSettings.adId,
            binding.expressAdContainer,
            object : VideoAdSettings.GdtAdListener() {
                override fun onClose() {
                    if (alternative) {
                        showTtAd(false)
                    }
                }

                override fun onAdLoaded(nativeExpressADView: NativeExpressADView) {
                    gdtAdView = nativeExpressADView
                }
            }
        )
    }

    /**
     * Destroys whichever ad views were kept and drops the RxBus subscription, so bus events stop
     * reaching a dead fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        ttExpressAd?.destroy()
        gdtAdView?.destroy()
        if (::mDisposable.isInitialized) RxBus.unsubscribe(mDisposable)
    }

    companion object {

        /**
         * Packs the bean under the "serializable" key that init2 reads; the two keys must stay
         * identical or the page renders empty.
         */
        fun newInstance(details: JBeanGameDetail.DataBean): UpResDetailsFragment {
            val args = Bundle()
            args.putSerializable("serializable", details)
            val fragment = UpResDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
