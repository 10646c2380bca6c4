package com.ys.dfmy.data.model.bean

//作品详情：图片、描述（提示词）和风格
data class PaintingDetailInfo(var image: String, var content: String, var type: String)
