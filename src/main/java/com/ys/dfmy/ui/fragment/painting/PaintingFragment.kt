/*
 * Builds an AI painting request from a text prompt, or from a prompt plus a picture from the
 * gallery, and sends it through RequestPaintingViewModel. initView wires click listeners that
 * change a few mutable fields: the mode, the canvas index, the prompt group and the style index.
 * Each change is followed by a refresh method that repaints the matching views from those fields.
 * paintingCreate reads the same fields when tapped to fill a PaintingCreateUseTextReq or a
 * PaintingCreateUseImageReq. The picture path runs pickPicture, then onActivityResult, then
 * showPhoto, which previews the picture and keeps it as Base64 JPEG text for the image request.
 */
package com.ys.dfmy.ui.fragment.painting

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseFragment1
import com.ys.dfmy.app.ext.init
import com.ys.dfmy.app.util.CacheUtil
import com.ys.dfmy.data.model.bean.PaintingCreateUseImageReq
import com.ys.dfmy.data.model.bean.PaintingCreateUseTextReq
import com.ys.dfmy.databinding.FragmentPaintingBinding
import com.ys.dfmy.ui.adapter.PaintingStyleAdapter
import com.ys.dfmy.viewmodel.request.RequestPaintingViewModel
import com.ys.dfmy.viewmodel.state.PaintingViewModel

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PaintingFragment : BaseFragment1<PaintingViewModel, FragmentPaintingBinding>() {

    //AI画画模块;（true：文转图，false：图转图；）
    var paintingTypeText = true
    //AI画画模块（文转图，选择指数）
    var paintingCanvasIndex = 0
    //AI画画模块（文转图，画板宽度）
    var paintingCanvasWidth = 512
    //AI画画模块（文转图，画板高度）
    var paintingCanvasHeight = 512
    //AI画画模块（选择绘画样式）
    var paintingStyleIndex = 0
    //推荐绘画类型当前组的起始位置
    var paintingTypesIndex = -1
    /**
     * An empty string means no picture has been chosen yet; paintingCreate tests this before it
     * sends an image request.
     */
    var selectImage = ""
    /**
     * The adapter starts with an empty list; initData later hands it the style list held by the
     * view model.
     */
    private val paintingStyleAdapter: PaintingStyleAdapter by lazy { PaintingStyleAdapter(arrayListOf()) }
    private val requestPaintingViewModel: RequestPaintingViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {

        // Styles are laid out in a grid three columns wide.
        mViewBind.paintingStyles.init(GridLayoutManager(context, 3), paintingStyleAdapter)

        // Both lists are requested here, but refreshPaintingTypes below reads paintingTypes at
        // once, so that list must already hold at least four entries at this point.
        requestPaintingViewModel.paintingTypes(mActivity)
        requestPaintingViewModel.paintingStyleList(mActivity)

        //刷新图文绘画
        refreshType()
        //刷新推荐绘画
        refreshPaintingTypes()
        //刷新尺寸
        refreshCanvas()

        //绘画类型：文本
        mViewBind.paintingTypeText.setOnClickListener {
            paintingTypeText = true
            refreshType()
        }
        //绘画类型：图片
        mViewBind.paintingTypeImage.setOnClickListener {
            paintingTypeText = false
            refreshType()
        }
        //画板1
        mViewBind.paintingCanvasRoot1.setOnClickListener {
            paintingCanvasIndex = 0
            refreshCanvas()
        }
        //画板2
        mViewBind.paintingCanvasRoot2.setOnClickListener {
            paintingCanvasIndex = 1
            refreshCanvas()
        }
        //画板3
        mViewBind.paintingCanvasRoot3.setOnClickListener {
            paintingCanvasIndex = 2
            refreshCanvas()
        }

        // Each of the four suggestion buttons copies its label into the prompt box, and
        // contentSetSelection then moves the cursor to the end of the new text.
        mViewBind.paintingType1.setOnClickListener {
            mViewBind.paintingTextContent.setText(mViewBind.paintingType1.text)
            contentSetSelection()
        }
        mViewBind.paintingType2.setOnClickListener {
            mViewBind.paintingTextContent.setText(mViewBind.paintingType2.text)
            contentSetSelection()
        }
        mViewBind.paintingType3.setOnClickListener {
            mViewBind.paintingTextContent.setText(mViewBind.paintingType3.text)
            contentSetSelection()
        }
        mViewBind.paintingType4.setOnClickListener {
            mViewBind.paintingTextContent.setText(mViewBind.paintingType4.text)
            contentSetSelection()
        }

        mViewBind.paintingTypeRefresh.setOnClickListener {
            refreshPaintingTypes()
        }
        // Creating a painting needs a logged-in user; otherwise the user is sent to the register
        // screen and no request is built.
        mViewBind.paintingCreate.setOnClickListener {
            if(CacheUtil.isLogin()){
                paintingCreate()
            }else{
                nav().navigateAction(R.id.action_paintingFragment_to_registerFragment)
            }

        }
        mViewBind.paintingSelectImageRoot.setOnClickListener {
           pickPicture()
        }
    }

    /**
     * An empty prompt stops with message 1. Text mode sends the prompt, the chosen style title and
     * the current canvas size. Image mode sends the same fields plus 0.65f and the Base64 picture,
     * and it stops with message 2 when no picture has been chosen. Both requests share the
     * constants "无", "k_euler_a", 7.5f and 10f.
     */
    fun paintingCreate(){
        if(mViewBind.paintingTextContent.text.length > 0){
            if(paintingTypeText){
                val text = mViewBind.paintingTextContent.text.toString()
                // paintingStyleIndex stays 0 until a style is tapped, so the adapter data must
                // hold at least one style at this point.
                val style = paintingStyleAdapter.data[paintingStyleIndex].title
                // With no cached user, the request carries an empty number.
                val number = CacheUtil.getUser()?.number ?: ""
                requestPaintingViewModel.paintingCreateUseText(
                    PaintingCreateUseTextReq(
                        text,
                        style,
                        "无",
                        "k_euler_a",
                        paintingCanvasWidth,
                        paintingCanvasHeight,
                        7.5f,
                        10f,
                        number
                    )
                )
            }else{
                // Image mode needs a picked image; selectImage is filled only by showPhoto.
                if(selectImage.isNotEmpty()){
                    val text = mViewBind.paintingTextContent.text.toString()
                    val style = paintingStyleAdapter.data[paintingStyleIndex].title
                    val number = CacheUtil.getUser()?.number ?: ""

                    requestPaintingViewModel.paintingCreateUseImage(
                        PaintingCreateUseImageReq(
                            text,
                            style,
                            "无",
                            "k_euler_a",
                            paintingCanvasWidth,
                            paintingCanvasHeight,
                            0.65f,
                            selectImage,
                            7.5f,
                            10f,
                            number
                        )
                    )
                }else{
                    Toast.makeText(appContext,R.string.painting_create_msg2,Toast.LENGTH_SHORT).show()
                    // The return skips the result toast below, so that toast appears only after a
                    // request has been issued.
                    return
                }

            }
            // The toast is shown right after the request call, without any check of that request's
            // outcome.
            Toast.makeText(appContext,R.string.painting_create_result,Toast.LENGTH_LONG).show()
        }else{
            Toast.makeText(appContext,R.string.painting_create_msg1,Toast.LENGTH_SHORT).show()
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }

    //data的setter在库中为internal
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initData() {

        // The adapter is given the view model's list, and notifyDataSetChanged redraws the grid
        // from it.
        paintingStyleAdapter.data = requestPaintingViewModel.paintingStyleList
        paintingStyleAdapter.notifyDataSetChanged()

        paintingStyleAdapter.setOnItemClickListener { adapter, view, i ->
            paintingStyleAdapter.data = requestPaintingViewModel.paintingStyleList
            paintingStyleAdapter.setSelectIndex(i)
            paintingStyleAdapter.notifyDataSetChanged()
            paintingStyleIndex = i
        }
    }
    /**
     * Text mode shows the canvas size choice and hides the picture picker; image mode does the
     * reverse. The active tab takes the module_title color and the other tab turns white. The
     * canvas size is still sent in image mode, using whatever size was last chosen.
     */
    fun refreshType(){
        if(paintingTypeText){
            mViewBind.paintingTypeText.setTextColor(resources.getColor(R.color.module_title))
            mViewBind.paintingTypeImage.setTextColor(resources.getColor(R.color.white))
            mViewBind.paintingTypeTextIndicator.visibility = View.VISIBLE
            mViewBind.paintingTypeImageIndicator.visibility = View.GONE
            mViewBind.paintingModuleTitleImage.visibility = View.GONE
            mViewBind.paintingSelectImageRoot.visibility = View.GONE
            mViewBind.paintingModuleTitleCanvas.visibility = View.VISIBLE
            mViewBind.paintingCanvasRoot.visibility = View.VISIBLE

        }else{
            mViewBind.paintingTypeText.setTextColor(resources.getColor(R.color.white))
            mViewBind.paintingTypeImage.setTextColor(resources.getColor(R.color.module_title))
            mViewBind.paintingTypeTextIndicator.visibility = View.GONE
            mViewBind.paintingTypeImageIndicator.visibility = View.VISIBLE
            mViewBind.paintingModuleTitleImage.visibility = View.VISIBLE
            mViewBind.paintingSelectImageRoot.visibility = View.VISIBLE
            mViewBind.paintingModuleTitleCanvas.visibility = View.GONE
            mViewBind.paintingCanvasRoot.visibility = View.GONE
        }

    }

    fun refreshPaintingTypes(){
        // The start index toggles between 0 and 4: -1 becomes 0, 0 becomes 4, and 4 becomes 0. The
        // buttons therefore show entries 0-3 and then 4-7 in turn, which needs at least eight
        // entries from the second call on.
        paintingTypesIndex = if(paintingTypesIndex == 0){
            4
        }else{
            0
        }
        mViewBind.paintingType1.text = requestPaintingViewModel.paintingTypes[paintingTypesIndex]
        mViewBind.paintingType2.text = requestPaintingViewModel.paintingTypes[paintingTypesIndex+1]
        mViewBind.paintingType3.text = requestPaintingViewModel.paintingTypes[paintingTypesIndex+2]
        mViewBind.paintingType4.text = requestPaintingViewModel.paintingTypes[paintingTypesIndex+3]
    }

    fun contentSetSelection(){
        // setText leaves the cursor at the start, so it is moved to the end of the inserted
        // suggestion.
        mViewBind.paintingTextContent.setSelection(mViewBind.paintingTextContent.text.length)
    }
    /**
     * Maps the canvas index to a size and a highlighted choice: 0 gives 512x512, 1 gives 384x512,
     * and any other value gives 286x512. The chosen canvas gets its select drawable and the
     * module_title color, and the other two are set to normal.
     */
    fun refreshCanvas(){
        when(paintingCanvasIndex){
            0 -> {
                mViewBind.paintingCanvas1.setImageResource(R.drawable.painting_canvas1_select)
                mViewBind.paintingCanvas2.setImageResource(R.drawable.painting_canvas2_normal)
                mViewBind.paintingCanvas3.setImageResource(R.drawable.painting_canvas3_normal)
                mViewBind.paintingCanvasTitle1.setTextColor(resources.getColor(R.color.module_title))
                mViewBind.paintingCanvasTitle2.setTextColor(resources.getColor(R.color.colorBlack999))
                mViewBind.paintingCanvasTitle3.setTextColor(resources.getColor(R.color.colorBlack999))
                paintingCanvasWidth = 512
                paintingCanvasHeight = 512
            }
            1 -> {
                mViewBind.paintingCanvas1.setImageResource(R.drawable.painting_canvas1_normal)
                mViewBind.paintingCanvas2.setImageResource(R.drawable.painting_canvas2_select)
                mViewBind.paintingCanvas3.setImageResource(R.drawable.painting_canvas3_normal)
                mViewBind.paintingCanvasTitle1.setTextColor(resources.getColor(R.color.colorBlack999))
                mViewBind.paintingCanvasTitle2.setTextColor(resources.getColor(R.color.module_title))
                mViewBind.paintingCanvasTitle3.setTextColor(resources.getColor(R.color.colorBlack999))
                paintingCanvasWidth = 384
                paintingCanvasHeight = 512
            }
            else ->  {
                mViewBind.paintingCanvas1.setImageResource(R.drawable.painting_canvas1_normal)
                mViewBind.paintingCanvas2.setImageResource(R.drawable.painting_canvas2_normal)
                mViewBind.paintingCanvas3.setImageResource(R.drawable.painting_canvas3_select)
                mViewBind.paintingCanvasTitle1.setTextColor(resources.getColor(R.color.colorBlack999))
                mViewBind.paintingCanvasTitle2.setTextColor(resources.getColor(R.color.colorBlack999))
                mViewBind.paintingCanvasTitle3.setTextColor(resources.getColor(R.color.module_title))
                paintingCanvasWidth = 286
                paintingCanvasHeight = 512
            }

        }
    }
    //调用相册的意图
    fun pickPicture() {
        // The gallery picker is opened on external images, and its result comes back to
        // onActivityResult under request code 0x02.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 0x02)
    }
    //设置取回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not read. When the intent or its uri is missing, nothing happens, and the
        // earlier picture stays selected.
        if (requestCode == 0x02) {
            val uri: Uri? = data?.data
            Log.i(tag, "onActivityResult" + uri)
            if (uri != null)
                showPhoto(uri)
        }
    }

    /**
     * Decodes the picture at the uri and shows it rounded with a fade-in. It then makes the cover
     * view visible and re-encodes the bitmap as Base64 text in selectImage, which paintingCreate
     * sends.
     */
    fun showPhoto(uri: Uri) {
        val resolver = mActivity.contentResolver

        try {
            // Only FileNotFoundException from opening the uri is caught, and it is ignored, so
            // selectImage keeps its previous value; so does a picture that does not decode.
            val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return

            // The preview fades in over 500 ms and has rounded corners with a radius of 70 px.
            Glide.with(appContext)
                .load(bitmap)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .transform(RoundedCorners(70))
                .into(mViewBind.paintingSelectImage)
            mViewBind.paintingSelectImageCover.visibility = View.VISIBLE

            val out = ByteArrayOutputStream()
            // JPEG quality 100 keeps the most detail, so a large picture gives a long string held
            // in memory in selectImage.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            // Base64.DEFAULT wraps the output with line breaks, and the text is sent in the
            // request with those breaks in place.
            val newBase64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)

            selectImage = newBase64


        } catch (e: FileNotFoundException) {

        }
    }
}
