package com.ys.dfmy.ui.adapter

import com.ys.dfmy.data.model.bean.HuaLangInfo
import com.ys.dfmy.databinding.ItemHualangBannerBinding
import com.zhpan.bannerview.BaseViewHolder

/**
 * @Description banner
 */
class DataBindingViewHolder(var binding: ItemHualangBannerBinding) :
    BaseViewHolder<HuaLangInfo>(binding.root)
