package com.ys.dfmy.data.model.enums

//我的项目枚举类
enum class MeItemType (val type:Int) {
    TopItem(1), //最顶部
    RoundItem(2), //圆角
    BackGroundItem(3), //特殊背景
    ListItem(4), //原始列表项目
    /**
     * Shares code 4 with ListItem, so type alone cannot tell them apart.
     */
    ListRightItem(4)//列表右侧
}
