/*
 * Game-library page: it pads its top container by the status bar height and wires the search and
 * sandbox-manage buttons. It also hosts an index fragment in the R.id.fl container.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.ui.home.UpIndexFragment
import com.a3733.gamebox.databinding.FragmentMainUpGameLibraryBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.FragmentUtils
import java.util.concurrent.TimeUnit

class MainUpGameLibraryFragment : BaseVBFragment<FragmentMainUpGameLibraryBinding>() {

    companion object {
        fun newInstance(): MainUpGameLibraryFragment = MainUpGameLibraryFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_up_game_library

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Only the top gets padding, so the content starts below the status bar.
        binding.ll.setPadding(
            0,
            DensityUtil.getStatusBarHeight(resources),
            0,
            0
        )

        // throttleFirst passes the first click and drops any further ones within 500 ms, so a fast
        // double tap opens only one screen; the same applies to the sandbox button below.
        RxView.clicks(binding.llSearch)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                SearchActivity.start(mActivity, binding.llSearch)
            }
        RxView.clicks(binding.ivSandBoxManage)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                SandBoxManageActivity.start(mActivity)
            }

        // The child is added only when the container is empty, so a view re-created while the
        // child fragment manager still holds the fragment does not stack a second copy.
        if (childFragmentManager.findFragmentById(R.id.fl) == null) {
            FragmentUtils.addFragment(childFragmentManager, UpIndexFragment.newInstance("100"), R.id.fl)
        }
    }
}
