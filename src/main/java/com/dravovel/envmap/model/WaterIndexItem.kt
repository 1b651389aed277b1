package com.dravovel.envmap.model

/**
 * 水质指标对应的数据类
 */
data class WaterIndexItem(
    /*指标值*/
    var indexVal: String,
    /*指标的英文简写*/
    var indexNameEN: String,
    /*指标的中文名称*/
    var indexNameCN: String,
    /*指标对应的等级*/
    var level: String,
    /*指标对应的颜色*/
    var color: String
)
