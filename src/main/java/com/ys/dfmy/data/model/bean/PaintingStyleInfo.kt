package com.ys.dfmy.data.model.bean

//绘画风格：名称和示例图片
data class PaintingStyleInfo(var title: String, var image: Int)
