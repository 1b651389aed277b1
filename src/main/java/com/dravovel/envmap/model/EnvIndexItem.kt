package com.dravovel.envmap.model

/**
 * 动态环境指标对应的数据类
 */
data class EnvIndexItem(
    // 指标value值
    var indexVal: String,
    // 指标英文名
    var indexNameEN: String,
    // 指标中文名
    var indexNameCN: String,
    // 指标对应的等级
    var level: String,
    // 指标等级对应的色号
    var color: String,
    // 指标维度信息
    var viewRank: String
)
