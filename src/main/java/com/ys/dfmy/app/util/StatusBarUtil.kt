/*
 * Sets the status bar to a color darkened channel by channel.
 */
package com.ys.dfmy.app.util

import android.app.Activity
import android.graphics.Color

object StatusBarUtil {

    /**
     * 设置状态栏颜色，statusBarAlpha为盖在颜色上的黑色透明度（0~255）
     */
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        // Example: alpha 102 gives 0.6, so channel 200 becomes 120. Alpha 0 keeps the color and
        // 255 yields black.
        val a = 1 - statusBarAlpha / 255f
        activity.window.statusBarColor = Color.rgb(
            (Color.red(color) * a).toInt(),
            (Color.green(color) * a).toInt(),
            (Color.blue(color) * a).toInt()
        )
    }
}
