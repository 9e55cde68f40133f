/*
 * A full-screen text entry window that takes its package name, field name, prefilled text, hint,
 * input type and orientation from the launching Intent, then focuses an EditText and raises the
 * soft keyboard. It closes when the keyboard hides, when the background is tapped, or when the IME
 * sends SEND, DONE, GO or NEXT. Whatever the path, onDestroy broadcasts the typed text and the
 * field name inside this app's own package, so every close sends a result.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.app.ActionBar
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivitySandboxInputBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.KeyboardHelper
import lu.torrarix.foza.SleepyFox.KeyboardUtil
import lu.torrarix.foza.SleepyFox.SoftKeyboardListener
import lu.torrarix.foza.SleepyFox.ViewHelper

/**
 * 在沙盒启动的应用内弹出软键盘输入框，关闭时把内容广播回给被托管的应用。
 */
class SandboxInputActivity : BaseVBActivity<ActivitySandboxInputBinding>() {

    private var packageName: String? = null
    private var inputName: String? = null
    private var content: String? = null
    private var title: String? = null
    private var inputType: Int = 0
    private var orientation: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_sandbox_input

    override fun shouldSwipeBack(): Boolean = false

    /**
     * The onCreate body reads these fields after super.onCreate, so it depends on this having run
     * by then. A null intent leaves every field at its initial value.
     */
    override fun initView2() {
        intent?.let {
            packageName = it.getStringExtra(KEY_PACKAGE_NAME)
            inputName = it.getStringExtra(KEY_INPUT_NAME)
            content = it.getStringExtra(KEY_CONTENT)
            title = it.getStringExtra(KEY_TITLE)
            // When the extra is missing, the type falls back to 1 and the orientation to 0.
            inputType = it.getIntExtra(KEY_TYPE, 1)
            orientation = it.getIntExtra(KEY_ORIENTATION, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 背景页做成全透明的点击区，点哪里都关闭窗口
        initStatusBar()
        binding.page.setBackgroundResource(R.color.transparent);
        // The type number from the caller is applied to the EditText unchanged.
        binding.etInput.inputType = inputType
        content?.let { binding.etInput.setText(it) }
        title?.let { binding.etInput.hint = it }
        binding.page.setOnClickListener(this::onBackgroundClick)
        // 键盘收起时关闭窗口；键盘弹出时按横竖屏调整背景和输入框高度
        SoftKeyboardListener(mActivity, object : SoftKeyboardListener.Listener {
            // The keyboard hiding always resets the soft input height to 0 and finishes, whatever
            // the orientation.
            override fun onHide(keyboardHeight: Int) {
                if (orientation == 1) {
                    binding.page.setBackgroundResource(R.color.transparent);
                    binding.etInput.layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT
                }
                ViewHelper.setSoftInputHeight(binding.etInput, 0)
                finish()
            }

            // With focus and orientation other than 1, the page turns white and the field fills
            // the screen. Without focus, the layout is reset and the keyboard is hidden instead of
            // sized for.
            override fun onShow(keyboardHeight: Int) {
                if (binding.etInput.isFocused) {
                    if (orientation != 1) {
                        binding.page.setBackgroundColor(Color.WHITE)
                        binding.etInput.layoutParams.height = ActionBar.LayoutParams.MATCH_PARENT
                    }
                    ViewHelper.setSoftInputHeight(binding.etInput, keyboardHeight)
                } else {
                    if (orientation != 1) {
                        binding.page.setBackgroundResource(R.color.transparent)
                        binding.etInput.layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT
                    }
                    KeyboardHelper.hideKeyboard(binding.etInput)
                }
            }
        })
        binding.etInput.setOnEditorActionListener(this::onEditorAction)
        // 进入即聚焦并主动弹起键盘
        binding.etInput.requestFocus()
        KeyboardUtil.showSoftKeyboard(mActivity, binding.etInput)
    }

    /**
     * 用户完成输入时触发，用来关闭窗口
     * return:true表示消费该事件，不会再往上传递给系统默认处理
     * return:false则由系统继续处理
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // EditorInfo.IME_ACTION_SEND      发送
        // EditorInfo.IME_ACTION_DONE      完成
        // EditorInfo.IME_ACTION_NEXT      下一个
        // EditorInfo.IME_ACTION_PREVIOUS  上一个
        // EditorInfo.IME_ACTION_GO        前往
        // EditorInfo.IME_ACTION_NONE      无动作
        // EditorInfo.IME_ACTION_SEARCH    搜索
        // EditorInfo.IME_ACTION_UNSPECIFIED 未指定
        // EditorInfo.IME_NULL             未指定

        val actions = arrayOf(
            EditorInfo.IME_ACTION_SEND,
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_NEXT
        )
        // Only these four actions close the window. SEARCH, for example, returns false and gets
        // default handling, so NEXT closes here rather than moving focus.
        if (actionId in actions) {
            finish()
            return true
        }
        return false
    }

    private fun onBackgroundClick(v: View) {
        finish()
    }

    /**
     * 关闭时把输入内容广播回被托管的应用，广播的 action 由 intent 里传过来的 packageName 拼成。
     * 被托管的应用运行在本应用的进程里，所以广播只发给本应用的包，别的应用收不到。
     */
    override fun onDestroy() {
        // The text is read before super.onDestroy(), and it is sent even when the user left by
        // tapping the background.
        val inputContent = binding.etInput.text.toString()
        val intent = Intent()
        intent.putExtra("input_content", inputContent)
        intent.putExtra(KEY_INPUT_NAME, inputName)
        // 广播 action 为 packageName + ".3733.SOFT_INPUT"
        intent.action = "$packageName.3733.SOFT_INPUT"
        // getPackageName() is the host's own package, unlike the packageName field, which only
        // shapes the action.
        intent.setPackage(getPackageName())
        sendBroadcast(intent)
        super.onDestroy()
    }

    companion object {
        /**
         * The keys are private, so launching code has to use the same literal strings.
         */
        private const val KEY_PACKAGE_NAME = "package_name"
        private const val KEY_INPUT_NAME = "input_name"
        private const val KEY_CONTENT = "content"
        private const val KEY_TITLE = "title"
        private const val KEY_TYPE = "type"
        private const val KEY_ORIENTATION = "orientation"
    }
}
