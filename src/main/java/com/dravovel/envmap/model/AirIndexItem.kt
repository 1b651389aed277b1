package com.dravovel.envmap.model

/**
 * 用于存储空气质量数据指标的数据类
 */
data class AirIndexItem(
    /*指标值*/
    var indexVal: String,
    /*指数的英文名称*/
    var indexName: String,
    /*指标的中文名称*/
    var indexCnName: String,
    /*空气质量等级*/
    var levelName: String,
    /*空气质量指数等级的颜色*/
    var color: String
)
