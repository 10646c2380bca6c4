/*
 * Shows one gallery painting in one of two modes chosen by the "isNet" argument. When true, it
 * asks the server for details and fills the image and description from the first entry returned.
 * When false, it shows only the image already carried in the passed HuaLangInfo and hides the
 * description and two buttons. initView must run first, since it reads the arguments into isNet
 * and huaLangInfo; lazyLoadData and createObserver then branch on those values to send the request
 * and render the result. The left button downloads the current image on a new thread and writes it
 * as a JPEG into the shared Pictures collection, while the right button either submits a
 * text-painting request built from the loaded detail or sends a logged-out user to registration.
 */
package com.ys.dfmy.ui.fragment.paintingDetail

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseFragment1
import com.ys.dfmy.app.util.CacheUtil
import com.ys.dfmy.data.model.bean.HuaLangInfo
import com.ys.dfmy.data.model.bean.PaintingCreateUseTextReq
import com.ys.dfmy.data.model.bean.PaintingDetailInfo
import com.ys.dfmy.data.model.bean.PaintingDetailReq
import com.ys.dfmy.databinding.FragmentPaintingDetailBinding
import com.ys.dfmy.viewmodel.request.RequestPaintingDetailViewModel
import com.ys.dfmy.viewmodel.request.RequestPaintingViewModel
import com.ys.dfmy.viewmodel.state.PaintingDetailViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import java.net.HttpURLConnection
import java.net.URL

/**
 * 画廊详情
 */
class PaintingDetailFragment : BaseFragment1<PaintingDetailViewModel, FragmentPaintingDetailBinding>() {
    private var huaLangInfo: HuaLangInfo? = null
    private val requestPaintingDetailViewModel: RequestPaintingDetailViewModel by viewModels()
    private val requestPaintingViewModel: RequestPaintingViewModel by viewModels()
    /**
     * Set only by the detail response, so it stays null in offline mode and until the request
     * returns; in that case the right button sends empty content and type.
     */
    var paintingDetailInfo: PaintingDetailInfo? = null
    private var isNet = true
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val parcelable = it.getParcelable<HuaLangInfo>("huaLangInfo")
            if (parcelable != null) {
                huaLangInfo = parcelable
            }
            // A missing flag counts as true, so the page loads from the server unless told
            // otherwise.
            isNet = it.getBoolean("isNet", true)
        }
        if (!isNet) {
            mViewBind.apply {
                paintingDetailDesc.visibility = View.INVISIBLE
                paintingDetailBtnmiddle.visibility = View.GONE
                paintingDetailBtnright.visibility = View.GONE
            }
        }
        mViewBind.apply {
            paintingDetailBack.setOnClickListener {
                nav().navigateUp()
            }
            paintingDetailBtnleft.setOnClickListener {
                // If the detail has not arrived yet, toString on null yields the text "null", the
                // URL cannot be parsed, and the save ends with the failure toast.
                val url = if (isNet) {
                    paintingDetailInfo?.image.toString()
                } else {
                    huaLangInfo?.image.toString()
                }
                // Both the download and the file write block, so they run on a plain thread; this
                // is why showToast posts back to the UI thread.
                Thread {
                    saveBitmap(url)
                }.start()
            }
            paintingDetailBtnright.setOnClickListener {
                if (CacheUtil.isLogin()) {
                    // Only the content, the type and the user number vary here; every other field
                    // of the request is a fixed literal.
                    requestPaintingViewModel.paintingCreateUseText(
                        PaintingCreateUseTextReq(
                            paintingDetailInfo?.content ?: "",
                            paintingDetailInfo?.type ?: "",
                            "无",
                            "k_euler_a",
                            512,
                            512,
                            7.5f,
                            10f,
                            (CacheUtil.getUser()?.number ?: "")
                        )
                    )
                    // The toast appears as soon as the request is handed to the view model, not
                    // when the server answers.
                    Toast.makeText(appContext, R.string.painting_create_result, Toast.LENGTH_LONG).show()
                } else {
                    nav().navigateAction(R.id.action_paintingDetailFragment_to_registerFragment)
                }
            }
        }
    }

    override fun lazyLoadData() {
        if (isNet) {
            // With no HuaLangInfo in the arguments nothing is requested, and the page stays blank.
            if (huaLangInfo == null) {
                return
            }
            requestPaintingDetailViewModel.paintingDetail(
                PaintingDetailReq(
                    "",
                    huaLangInfo!!.title,
                    huaLangInfo!!.updateTime,
                    huaLangInfo!!.id
                )
            )
        }
    }

    override fun createObserver() {
        if (isNet) {
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
            requestPaintingDetailViewModel.paintingDetail.observe(viewLifecycleOwner) {
                parseState(it, {
                    // Only the first entry of the result list is shown; an empty list shows nothing.
                    paintingDetailInfo = it.firstOrNull() ?: return@parseState
                    Glide.with(appContext)
                        .load(paintingDetailInfo?.image)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(mViewBind.paintingDetailImage)
                    // The non-null assertion holds because the line above either assigned a
                    // non-null entry or returned.
                    mViewBind.paintingDetailDesc.text = paintingDetailInfo!!.content
                })
            }
        } else {
            Glide.with(appContext)
                .load(huaLangInfo?.image)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(mViewBind.paintingDetailImage)
        }

    }

    /**
     * Returns null whenever the URL is invalid, the connection fails or the data cannot be
     * decoded, because every exception is caught and only printed.
     */
    private fun getNetImageByUrl(strUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(strUrl)
            val connection = url.openConnection() as HttpURLConnection
            //设置超时时间
            connection.connectTimeout = 6000
            //如果需要从HttpURLConnection输入读取内容
            connection.doInput = true
            connection.useCaches = false
            //建立连接
            connection.connect()
            //获取当前输入流
            val inputStream = connection.inputStream
            //将输入流转换成Bitmap
            bitmap = BitmapFactory.decodeStream(inputStream)
            //关闭输入流
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun saveBitmap(strUrl: String) {
        val bitmap = getNetImageByUrl(strUrl)
        try {
            val contentValues = ContentValues().apply {
                // The current time in milliseconds names the file, so repeated saves get distinct
                // names.
                put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString() + ".jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/com.ys.dfmy"
                )
            }
            // This creates the album entry before any bytes are written; a null Uri means the
            // provider refused the insert.
            val externalContentUri = appContext
                .contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            if (externalContentUri == null) {
                showToast("保存失败！")
                return
            }
            val outputStream = appContext.contentResolver.openOutputStream(externalContentUri)
            // The result is null when the stream or the bitmap is null, and false when encoding
            // fails; the check below treats both as failure. The use call closes the stream in
            // every case.
            val compress =
                outputStream?.use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) }

            if (compress == true) {
                showToast("保存成功，请在相册查看")
            } else {
                // Without an image the new album entry stays empty, so it is removed.
                appContext.contentResolver.delete(externalContentUri, null, null)
                showToast("保存失败，请重试~")
            }
        } catch (e: Exception) {
            // Exceptions raised after the insert are only printed, so no toast is shown for them.
            e.printStackTrace()
        }
    }

    // Called from a worker thread, so the toast is shown on the main thread
    fun showToast(msg: String) {
        mActivity.runOnUiThread { Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show() }
    }
}
