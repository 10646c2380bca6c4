/*
 * Shows the painting styles, each with an image resource and a title, and marks one of them as
 * chosen. The caller sets the index, and onBindViewHolder shows the cover and the highlight colour
 * on that row only. Every other row has its cover hidden and uses the grey title colour.
 */
package com.ys.dfmy.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ys.dfmy.R
import com.ys.dfmy.app.ext.setAdapterAnimation
import com.ys.dfmy.app.util.SettingUtil
import com.ys.dfmy.data.model.bean.PaintingStyleInfo

/**
 * @Description 绘画风格的选择adapter
 */
class PaintingStyleAdapter (data: ArrayList<PaintingStyleInfo>) :
    BaseQuickAdapter<PaintingStyleInfo, BaseViewHolder>(R.layout.item_painting_style,data) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: PaintingStyleInfo) {

    }

    /**
     * Starts at 0, so the first style looks selected before any call. An index outside the list
     * highlights no row.
     */
    private var selectIndex: Int = 0

    /**
     * Only stores the index. Rows already on screen keep their old look until the caller rebinds
     * them, for example with notifyDataSetChanged.
     */
    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (position == selectIndex) {
            holder.getView<ImageView>(R.id.item_painting_style_image_cover).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.item_painting_style_title).setTextColor(context.resources.getColor(R.color.module_title))
        } else {
            holder.getView<ImageView>(R.id.item_painting_style_image_cover).visibility = View.GONE
            holder.getView<TextView>(R.id.item_painting_style_title).setTextColor(context.resources.getColor(R.color.colorBlack999))
        }

        holder.setImageResource(R.id.item_painting_style_image, data[position].image)
        holder.setText(R.id.item_painting_style_title, data[position].title)
    }
}
