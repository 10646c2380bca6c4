/*
 * Supplies HuaLangInfo pages to the banner view. The library inflates the layout named by
 * getLayoutId and hands the view to createViewHolder, which wraps its data binding in a
 * DataBindingViewHolder. bindData then fills each page's image and title.
 */
package com.ys.dfmy.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ys.dfmy.R
import com.ys.dfmy.data.model.bean.HuaLangInfo
import com.ys.dfmy.databinding.ItemHualangBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.hgj.jetpackmvvm.base.appContext

/**
 * @Description banner
 */
class HuaLangBannerAdapter : BaseBannerAdapter<HuaLangInfo>() {
    override fun createViewHolder(
        parent: ViewGroup, itemView: View, viewType: Int
    ): BaseViewHolder<HuaLangInfo> {
        val binding = DataBindingUtil.bind<ItemHualangBannerBinding>(itemView)
        // DataBindingUtil.bind returns null when the inflated layout is not a data-binding layout,
        // so this throws IllegalArgumentException instead of building a holder.
        requireNotNull(binding) { "binding is Null" }
        return DataBindingViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_hualang_banner
    }

    override fun bindData(
        holder: BaseViewHolder<HuaLangInfo>, data: HuaLangInfo?, position: Int, pageSize: Int
    ) {
        // Holders of any other type are left unbound. A null data passes a null model to Glide and
        // sets a null title. The image fades in over 500 ms and is drawn with 30 px rounded
        // corners.
        if (holder is DataBindingViewHolder) {
            holder.itemView?.run {
                Glide.with(appContext).load(data?.image).transition(DrawableTransitionOptions.withCrossFade(500))
                    .transform(RoundedCorners(30))
                    .into(findViewById<ImageView>(R.id.banner_image))
            }

            holder.itemView?.findViewById<TextView>(R.id.banner_title)?.text = data?.title
        }
    }
}
