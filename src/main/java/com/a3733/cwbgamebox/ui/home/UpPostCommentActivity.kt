/*
 * Lets the user write a comment with pictures about a game or a collection, then either post it or
 * save it as a draft. Launch arguments come in as intent extras, which handleIntent reads both in
 * init and in onNewIntent; they can prefill the text and turn remote URLs into picture entries.
 * Posting and draft saving share uploadNextPhoto, which works through selectedImages from
 * currentUploadIndex, one network callback at a time. It appends each server URL to
 * uploadedImageUrls and caches it by local path in uploadedImageMap, so a retry skips pictures
 * already sent. The draft badge is updated both by a server query and by DraftCountEvent posts on
 * RxBus.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3733.cwbgamebox.adapter.UpCommentPhotoAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanUpDrafts
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.ex.JBeanImageUpload
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ActivityUpPostCommentBinding
import com.a3733.gamebox.magic.GalleryMagic
import com.a3733.gamebox.magic.GalleryMagic.BeanImage
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ActivityNavigator
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.DialogUtils
import lu.torrarix.foza.SleepyFox.DraftCountEvent
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.ImageItem
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.KeyboardHeightObserver
import lu.torrarix.foza.SleepyFox.KeyboardUtil
import lu.torrarix.foza.SleepyFox.LoadingDialog
import lu.torrarix.foza.SleepyFox.PackageUtils
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.TextSanitizer
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.ViewHelper

class UpPostCommentActivity : BaseVBActivity<ActivityUpPostCommentBinding>() {

    companion object {
        /**
         * Stores the arguments under the keys that handleIntent reads back, so both places must
         * keep the same key strings; a null argument is read back there as null.
         */
        fun launch(
            activity: Context,
            classId: Int,
            id: String?,
            bean: BeanGame? = null,
            mBeanHomeCollect: BeanHomeCollect? = null,
            content: String? = null,
            array: ArrayList<String>? = null,
        ) {
            val intent = Intent(activity, UpPostCommentActivity::class.java).apply {
                putExtra("class_id", classId)
                putExtra("id", id)
                putExtra("game", bean)
                putExtra("collection", mBeanHomeCollect)
                putExtra("content", content)
                putExtra("array", array)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Comment class sent with submissions, drafts and the draft count query; handleIntent sets it
     * to 0x67 when the extra is missing.
     */
    private var classId: Int = 0
    private var gameId: String? = null
    private var mBeanHomeCollect: BeanHomeCollect? = null
    private var bean: BeanGame? = null
    /**
     * Index into selectedImages of the picture being uploaded; set to 0 before each upload run and
     * moved forward only by uploadNextPhoto.
     */
    private var currentUploadIndex: Int = 0
    /**
     * Prefilled values from the launch intent, kept so onBackPressed can tell whether the user
     * changed anything.
     */
    private var originalImageUrls: ArrayList<String>? = null
    private var originalContent: String? = null

    /**
     * Assigned in initRxBus and released in onDestroy; it is lateinit, so init must have run
     * before the screen is destroyed.
     */
    lateinit var disposable: Disposable
    lateinit var photoAdapter: UpCommentPhotoAdapter
    /**
     * The same list object is handed to photoAdapter, so every change made here must be followed
     * by a notify call on the adapter.
     */
    private val selectedImages = arrayListOf<BeanImage>()
    /**
     * Maps a local file path to its uploaded URL. It outlives failed or repeated runs, so a retry
     * uploads only files not yet sent; onNewIntent clears it.
     */
    private val uploadedImageMap = linkedMapOf<String, String>()
    /**
     * URLs gathered in selection order during one upload run; callers clear it before a run so a
     * retry does not append duplicates.
     */
    private val uploadedImageUrls = arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_up_post_comment

    override fun initView2() {
    }

    override fun init() {
        ActivityNavigator.setLightStatusBar(mActivity, true)
        ViewHelper.setTopMargin(binding.llTop, DensityUtil.getStatusBarHeight(resources))
        // The adapter must exist before handleIntent, which may notify it, and handleIntent must
        // run before the draft count and source binding, which read classId, gameId and bean.
        initImageList()
        intent.handleIntent()
        originalContent?.let {
            binding.etContent.setText(it)
        }
        initRxBus()
        loadDraftCount()
        initListener()
        bindSourceInfo()
        setupImageCallbacks()
    }

    /**
     * 图片列表初始化
     */
    private fun initImageList() {
        photoAdapter = UpCommentPhotoAdapter(this, selectedImages)
        binding.rvImages.isNestedScrollingEnabled = false
        binding.rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvImages.adapter = photoAdapter
    }

    /**
     * 设置图片列表回调 - 处理点击事件
     */
    private fun setupImageCallbacks() {
        // Clicks on view type 1 open the picker. Clicks on type 2 either ask to delete the picture
        // or open a preview, depending on the isMainImages flag from the adapter.
        photoAdapter.setIsUserChooseToDeleteImage { view, index, isMainImages ->
            when (photoAdapter.getItemViewType(index)) {
                1 -> {
                    openGalleryPicker()
                }

                2 -> {
                    if (isMainImages) {
                        DialogUtils.showConfirmDialog(mActivity, getString(R.string.delete_picture)) { _, _ ->
                            val removed = selectedImages.removeAt(index)
                            uploadedImageMap.remove(removed.path)
                            photoAdapter.notifyDataSetChanged()
                        }
                    } else {
                        previewImages(index)
                    }
                }
            }
            false
        }
    }

    /**
     * When both a game and a collection are set, the collection's title wins because it is written
     * second.
     */
    private fun bindSourceInfo() {
        bean?.let { gameInfo ->
            binding.llSource.visibility = View.VISIBLE
            binding.ivGameIcon.visibility = View.VISIBLE
            ImageLoader.loadRoundedImage(
                mActivity,
                gameInfo.titlepic,
                binding.ivGameIcon,
                12f,
                R.drawable.shape_place_holder
            )
            binding.tvTitle.text = gameInfo.title
        }
        mBeanHomeCollect?.let { collectionInfo ->
            binding.llSource.visibility = View.VISIBLE
            binding.clCollectionIcon.visibility = View.VISIBLE
            binding.tvTitle.text = collectionInfo.title
            val gameIcons = collectionInfo.imgList
            // Missing icons become an empty path; for example, an imgList of size 2 fills ivIcon1
            // and ivIcon2 and gives ivIcon3 an empty path.
            val firstIcon = if (gameIcons.isNullOrEmpty()) {
                ""
            } else {
                gameIcons[0]
            }
            val secondIcon = if (gameIcons.isNullOrEmpty() || gameIcons.size <= 1) {
                ""
            } else {
                gameIcons[1]
            }
            val thirdIcon = if (gameIcons.isNullOrEmpty() || gameIcons.size <= 2) {
                ""
            } else {
                gameIcons[2]
            }
            ImageLoader.loadRoundedThumbnail(mActivity, firstIcon, binding.ivIcon1, 12f, 0, 95)
            ImageLoader.loadRoundedThumbnail(mActivity, secondIcon, binding.ivIcon2, 12f, 0, 95)
            ImageLoader.loadRoundedThumbnail(mActivity, thirdIcon, binding.ivIcon3, 12f, 0, 95)
        }
    }

    private fun openGalleryPicker() {
        KeyboardUtil.hideKeyboard(mActivity, binding.etContent)
        // The current selection and a limit of nine go to the picker; on success the returned list
        // replaces the selection in full, and picker errors are ignored.
        GalleryMagic.pickImages(mActivity,
            object : GalleryMagic.ImagesCallback {
                override fun onSuccess(images: MutableList<BeanImage>?) {
                    selectedImages.clear()
                    images?.let { selectedImages.addAll(it) }
                    photoAdapter.notifyDataSetChanged()
                }

                override fun onError(error: String?) {}
            },
            9,
            selectedImages
        )
    }

    private fun validateAndPublish() {
        KeyboardUtil.hideKeyboard(binding.etContent)
        // The text is trimmed, so input made only of spaces counts as empty and stops here before
        // the loading dialog is shown.
        val messageContent = getTrimmedText(binding.etContent)

        if (isTextEmpty(messageContent)) {
            ToastUtil.showToast(mActivity, getString(R.string.please_enter_comments))
            return
        }

        LoadingDialog.show(mActivity)
        if (selectedImages.size == 0) {
            // With no pictures the upload loop is skipped and the picture list sent is null.
            submitComment(messageContent, null)
        } else {
            currentUploadIndex = 0
            uploadedImageUrls.clear()
            uploadImagesThenSubmit(messageContent)
        }
    }

    /**
     * Recursion happens through callbacks: each next call re-enters uploadNextPhoto after it has
     * advanced the index, and the last picture ends in submitComment with the collected URLs.
     */
    private fun uploadImagesThenSubmit(content: String) {
        uploadNextPhoto(
            next = { uploadImagesThenSubmit(content) },
            done = { submitComment(content, uploadedImageUrls) }
        )
    }

    private fun submitComment(content: String, images: ArrayList<String>?) {
        val fixedText = TextSanitizer.sanitize(content)
        // 检查对应游戏包名是否已安装
        val isInstalled = bean?.packageName?.let {
            if (it.isNotEmpty()) {
                PackageUtils.isInstalled(mActivity, it)
            } else false
        } ?: false
        GameBoxApi.getInstance().submitCommentWithClass(
            classId.toString(), 0, gameId, "", "",
            fixedText,
            images, false, isInstalled, mActivity,
            object : HttpCallback<JBeanBase>() {
                // Set if the server asks for points. After that, onSuccess only shows the toast,
                // and closing the screen is left to the confirm button in the points dialog.
                private var pointsDialogShown = false

                override fun onSuccess(base: JBeanBase) {
                    ToastUtil.showToast(mActivity, base.msg)
                    // 积分弹窗已显示，等待用户点击后再处理
                    if (pointsDialogShown) return

                    LoadingDialog.dismiss()
                    // The result carries the sanitized text and the local picture list, not the
                    // uploaded URLs.
                    val data = Intent()
                    data.putExtra("content", fixedText)
                    data.putExtra("image_list", selectedImages)
                    setResult(RESULT_OK, data)
                    finish()
                }

                override fun onFailure(code: Int, errMsg: String) {
                    LoadingDialog.dismiss()
                    // The URL list is reset for the next attempt; uploadedImageMap keeps its
                    // entries, so files that already uploaded are not sent again.
                    uploadedImageUrls.clear()
                }

                override fun onPointsRequired(
                    currentActivity: Activity,
                    pointsText: List<*>
                ) {
                    pointsDialogShown = true
                    LoadingDialog.dismiss()
                    DialogUtils.showDialog(
                        mActivity, null,
                        HttpCallback.getPointsMessage(pointsText),
                        { _, _ ->
                            val data = Intent()
                            data.putExtra("content", fixedText)
                            data.putExtra("image_list", selectedImages)
                            setResult(RESULT_OK, data)
                            finish()
                        }, null, false
                    )
                }
            }
        )
    }

    /**
     * The same upload loop as uploadImagesThenSubmit, but it ends by saving a draft instead of
     * posting.
     */
    private fun uploadPhotosThenPublish() {
        uploadNextPhoto(
            next = { uploadPhotosThenPublish() },
            done = { publishComment() }
        )
    }

    private fun uploadNextPhoto(next: () -> Unit, done: () -> Unit) {
        // Callers check that selectedImages is not empty and set the index to 0 first; an index
        // out of range would throw here.
        val photo = selectedImages[currentUploadIndex]
        val photoPath = photoAdapter.getPath(photo)
        // Paths that start with http are already remote, such as URLs prefilled from the array
        // extra, so they are used as they are.
        val cachedUrl = if (photoPath.startsWith("http")) {
            photoPath
        } else {
            uploadedImageMap[photoPath]
        }

        if (!cachedUrl.isNullOrEmpty()) {
            uploadedImageUrls.add(cachedUrl)
            // With three pictures, indexes 0 and 1 advance and call next, and index 2 calls done.
            if (currentUploadIndex >= selectedImages.size - 1) {
                done()
            } else {
                currentUploadIndex++
                next()
            }
            return
        }

        GameBoxApi.getInstance().uploadImage(
            "comment",
            File(photoPath),
            mActivity,
            object : HttpCallback<JBeanImageUpload>() {
                override fun onSuccess(bean: JBeanImageUpload) {
                    // Each new URL is added to the run's list and cached under its path, so a
                    // later run finds it at the lookup above.
                    val imageUrl = bean.data.getObject()
                    uploadedImageUrls.add(imageUrl)
                    uploadedImageMap[photoPath] = imageUrl
                    if (currentUploadIndex < selectedImages.size - 1) {
                        currentUploadIndex++
                        next()
                    } else {
                        done()
                    }
                }

                // A failed upload stops the chain, so neither next nor done runs; the URLs
                // collected so far stay until the next run clears them.
                override fun onFailure(code: Int, errMsg: String) {
                    LoadingDialog.dismiss()
                }
            }
        )
    }

    private fun publishComment() {
        LoadingDialog.show(mActivity)
        // The draft stores the untrimmed text, unlike posting, which trims and sanitizes it.
        val messageContent = binding.etContent.text.toString()
        var imageUrlsString = ""
        // Joins the URLs with commas and no trailing separator; for example, a and b become "a,b",
        // and no pictures give an empty string.
        for (imageUrl in uploadedImageUrls) {
            if (imageUrlsString.isNotEmpty()) {
                imageUrlsString += ","
            }
            imageUrlsString += imageUrl
        }

        GameBoxApi.getInstance().saveDraft(
            this, classId, gameId, messageContent, imageUrlsString,
            object : HttpCallback<JBeanBase?>() {
                override fun onSuccess(bean: JBeanBase?) {
                    LoadingDialog.dismiss()
                    ToastUtil.showToast(mActivity, bean?.msg)
                    // The form is emptied before finishing, after the server has accepted the
                    // draft.
                    binding.etContent.setText("")
                    selectedImages.clear()
                    finish()
                }

                override fun onFailure(code: Int, errMsg: String?) {
                    LoadingDialog.dismiss()
                    ToastUtil.showToast(mActivity, errMsg)
                }
            })
    }

    private fun loadDraftCount() {
        // Failures and a null response leave the badge unchanged.
        GameBoxApi.getInstance().getDraftList(
            this, classId, gameId,
            object : HttpCallback<BeanUpDrafts?>() {
                override fun onSuccess(bean: BeanUpDrafts?) {
                    if (bean == null) return
                    updateDraftCount(bean.data.count)
                }

                override fun onFailure(code: Int, errMsg: String?) {}
            }
        )
    }

    private fun updateDraftCount(count: Int) {
        // Zero or a negative count hides the badge.
        if (count > 0) {
            binding.tvCount?.text = count.toString()
            binding.tvCount?.visibility = View.VISIBLE
        } else {
            binding.tvCount?.visibility = View.GONE
        }
    }

    private fun previewImages(position: Int) {
        KeyboardUtil.hideKeyboard(mActivity, binding.etContent)
        // Waits 100 ms after hiding the keyboard, then skips the preview if the activity is
        // finishing.
        Handler().postDelayed({
            if (ActivityNavigator.isActivityFinishing(mActivity)) return@postDelayed
            startImagePreview(selectedImages, position)
        }, 100L)
    }

    private fun startImagePreview(images: ArrayList<BeanImage>?, defaultPosition: Int) {
        if (images.isNullOrEmpty()) return
        val previewItems = ArrayList<ImageItem>()
        // Each picture's path becomes the full image URL and its thumb becomes the thumbnail,
        // keeping the same order, so the position matches the adapter index.
        for (image in images) {
            val imageItem = ImageItem()
            imageItem.imgUrl = image.path
            imageItem.thumbUrl = image.thumb
            previewItems.add(imageItem)
        }
        PhotoViewerActivity.start(mActivity, null, previewItems, defaultPosition)
    }

    private fun initRxBus() {
        // Keeps the badge in sync when another screen posts a DraftCountEvent; null events are
        // ignored.
        disposable = RxBus.getDefault().toObservable(
            DraftCountEvent::class.java
        )
            .subscribe { event ->
                if (event != null) {
                    updateDraftCount(event.count)
                }
            }
    }

    override fun onDestroy() {
        RxBus.unsubscribe(disposable)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance reads the new extras, then resets the upload state so URLs cached for
        // the old pictures are not reused.
        intent.handleIntent()
        // 复用页面时刷新草稿数量
        loadDraftCount()
        // 清除旧的上传缓存
        uploadedImageMap.clear()
        uploadedImageUrls.clear()
        currentUploadIndex = 0
        // 刷新来源信息为新输入内容
        bindSourceInfo()
        // 刷新草稿数量
        loadDraftCount()
    }

    private fun Intent?.handleIntent() {
        this?.let {
            // Each call overwrites every field, so a relaunch without an extra sets that field
            // back to null, and classId to 0x67.
            classId = it.getIntExtra("class_id", 0x67)
            gameId = it.getStringExtra("id")
            bean = it.getSerializableExtra("game") as BeanGame?
            mBeanHomeCollect = it.getSerializableExtra("collection") as BeanHomeCollect?
            originalImageUrls = it.getStringArrayListExtra("array")
            originalContent = it.getStringExtra("content")
            if (null != originalContent) {
                binding.etContent.setText(originalContent)
            }

            val imageUrls = originalImageUrls
            if (imageUrls != null) {
                selectedImages.clear()
                // Each prefilled URL becomes a picture whose path and thumb are both that URL,
                // with a remote LocalMedia attached. Because the path starts with http, the upload
                // loop passes it through without uploading.
                imageUrls.forEach { url ->
                    val image = BeanImage(url, url)
                    val localMedia = LocalMedia.parseHttpLocalMedia(url, "")
                    localMedia.path = url
                    image.setLocalMedia(localMedia)
                    selectedImages.add(image)
                }
                photoAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every click stream keeps only the first click within 500 ms, so a double tap cannot start
     * two publishes.
     */
    fun initListener() {
        // 点击返回
        RxView.clicks(binding.ivBack).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onBackPressed()
        }

        // 点击发表
        RxView.clicks(binding.tvPublish).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            validateAndPublish()
        }

        // 点击图片按钮
        RxView.clicks(binding.ivImage).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            // Toggles the picture row. Opening it takes focus and the keyboard away from the
            // input, and the focus listener below closes the row when the input is focused again.
            val isShow = !binding.ivImage.isSelected
            if (isShow) {
                binding.etContent.isFocusable = false
                binding.etContent.clearFocus()
                KeyboardUtil.hideKeyboard(binding.etContent)
            }
            binding.ivImage.isSelected = isShow
            binding.rvImages.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        // 点击评论输入框
        RxView.clicks(binding.etContent).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            // 恢复为可编辑状态
            binding.etContent.isFocusable = true
            // Showing the picture row made the input unfocusable, so focus is restored here before
            // the keyboard is requested.
            binding.etContent.isFocusableInTouchMode = true
            binding.etContent.requestFocus()
            KeyboardUtil.showKeyboard(binding.etContent)
        }

        //点击 草稿
        RxView.clicks(binding.tvDrafts).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            UpDraftActivity.start(mActivity, classId, gameId, bean, mBeanHomeCollect)
        }

        binding.etContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.ivImage.isSelected = false
                binding.rvImages.visibility = View.GONE
            }
        }

        //监听软键盘弹出，及其高度
        KeyboardHeightObserver(mActivity, object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardOpened(height: Int) {
                if (binding.etContent.isFocused()) {
                    ViewHelper.setBottomMargin(binding.llBottom, height)
                } else {
                    KeyboardUtil.hideKeyboard(binding.etContent)
                }
            }

            override fun onKeyboardClosed(maxHeight: Int) {
                ViewHelper.setBottomMargin(binding.llBottom, 0)
            }
        })
    }

    /**
     * Turns off the base class swipe-back behavior for this screen.
     */
    override fun shouldSwipeBack(): Boolean = false

    override fun onBackPressed() {
        KeyboardUtil.hideKeyboard(binding.etContent)
        val messageContent = binding.etContent.text.toString()

        // Empty text leaves without a prompt. Non-empty text that differs from the prefilled text,
        // or any text when none was prefilled, always asks whether to save a draft.
        if (messageContent.isEmpty()) {
            super.onBackPressed()
        } else {
            if (!originalContent.isNullOrEmpty() && messageContent == originalContent) {
                // With unchanged prefilled text, a picture counts as a change only if its path is
                // not among the original URLs. For example, original a,b and current a,c is a
                // change because of c.
                val hasImagesChanged = if (selectedImages.isNotEmpty() && originalImageUrls.isNullOrEmpty()) {
                    true
                } else {
                    var changed = false
                    for (localImage in selectedImages) {
                        val originalUrls = originalImageUrls
                        val localPath = photoAdapter.getPath(localImage)
                        if (originalUrls != null && !originalUrls.contains(localPath)) {
                            changed = true
                            break
                        }
                    }
                    changed
                }

                if (!hasImagesChanged) {
                    super.onBackPressed()
                } else {
                    showSaveDraftDialog()
                }
            } else {
                showSaveDraftDialog()
            }
        }
    }

    /**
     * Don't save simply leaves. Save drafts uploads any pictures and then stores the draft through
     * publishComment.
     */
    private fun showSaveDraftDialog() {
        val commonDialog = CommonDialog(mActivity, true)
        commonDialog.setTitle(R.string.tips)
        commonDialog.setMsg(getString(R.string.save_drafts_msg))
        commonDialog.setCancelBtn(getString(R.string.do_not_save)) {
            commonDialog.dismiss()
            super.onBackPressed()
        }
        commonDialog.setPositiveBtn(getString(R.string.save_drafts)) {
            LoadingDialog.show(mActivity)
            // Cleared before the run so the joined string in publishComment holds only this run's
            // URLs.
            uploadedImageUrls.clear()
            if (selectedImages.size == 0) {
                publishComment()
            } else {
                currentUploadIndex = 0
                uploadPhotosThenPublish()
            }
            commonDialog.dismiss()
        }
        commonDialog.show()
    }
}
