/*
 * Reads the theme color and list animation mode from the "setting" preferences, with fallbacks,
 * and builds prompt and style lists from array resources.
 */
package com.ys.dfmy.app.util

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import com.ys.dfmy.R
import com.ys.dfmy.data.model.bean.PaintingStyleInfo
import me.hgj.jetpackmvvm.base.appContext

object SettingUtil {

    private val sp
        get() = appContext.getSharedPreferences("setting", Context.MODE_PRIVATE)

    //主题颜色
    fun getColor(context: Context): Int = sp.getInt("color", ContextCompat.getColor(context, R.color.colorPrimary))

    //列表动画模式，0为无动画
    fun getListMode(): Int = sp.getInt("mode", 2)

    //推荐的绘画描述（两组，每组4条）
    fun getPaintingTypes(activity: Activity): ArrayList<String> =
        arrayListOf(*activity.resources.getStringArray(R.array.painting_types))

    //绘画风格：名称和示例图片
    fun getPaintingStyle(activity: Activity): ArrayList<PaintingStyleInfo> {
        val titles = activity.resources.getStringArray(R.array.painting_style_titles)
        val images = activity.resources.obtainTypedArray(R.array.painting_style_images)
        val list = ArrayList<PaintingStyleInfo>()
        // Titles drive the loop, so title i pairs with image i, and both arrays must list their
        // entries in the same order.
        titles.forEachIndexed { i, title -> list.add(PaintingStyleInfo(title, images.getResourceId(i, 0))) }
        // Recycled after the loop, so the TypedArray must not be read afterwards.
        images.recycle()
        return list
    }
}
