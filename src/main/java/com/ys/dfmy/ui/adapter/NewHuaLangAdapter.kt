/*
 * Binds HuaLangInfo rows from the backing data list and starts the entry animation chosen in
 * settings. onBindViewHolder is overridden and does all the binding, so convert stays empty.
 */
package com.ys.dfmy.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ys.dfmy.R
import com.ys.dfmy.app.ext.setAdapterAnimation
import com.ys.dfmy.app.util.SettingUtil
import com.ys.dfmy.data.model.bean.HuaLangInfo
import me.hgj.jetpackmvvm.base.appContext

class NewHuaLangAdapter (data: ArrayList<HuaLangInfo>) :
    BaseQuickAdapter<HuaLangInfo, BaseViewHolder>(R.layout.item_new_hualang,data) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: HuaLangInfo) {
    }

    private val typeHead = 1
    private val typeItem = 2

    override fun getItemViewType(position: Int): Int {
        // Position 0 reports type 1 and every later row reports type 2. All rows still inflate the
        // single layout passed to the constructor.
        return if (position == 0) typeHead else typeItem
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        Glide.with(appContext).load(data[position].image).transition(DrawableTransitionOptions.withCrossFade(500))
            .transform(RoundedCorners(30))
            .into(holder.itemView.findViewById(R.id.item_new_hualang_image))

        // Items with a positive id show their title. An id of 0 or below puts updateTime in the
        // title view instead, so an item with id 0 shows its update time.
        if(data[position].id>0)
        {
            holder.setText(R.id.item_new_hualang_title,data[position].title)

        }else
        {
            holder.setText(R.id.item_new_hualang_title,data[position].updateTime)
        }
    }

}
