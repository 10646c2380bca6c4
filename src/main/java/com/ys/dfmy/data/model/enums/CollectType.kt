package com.ys.dfmy.data.model.enums

//收藏项类型
enum class CollectType(val type:Int) {
    /**
     * Each entry carries a fixed int code in type.
     */
    Ariticle(0),//收藏的文章
    Url(1)//收藏的网址
}
