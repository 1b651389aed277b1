/*
 * Carries BlackWaterPoint and SurfaceWaterPoint lists together in one Serializable object, so both
 * can be handed on as a single value.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.BlackWaterPoint;
import com.dravovel.envmap.bean.SurfaceWaterPoint;

import java.io.Serializable;
import java.util.List;

/**
 * 组合黑臭和地表水网络请求结果模型
 */
public class WaterPointResult implements Serializable {
    public List<BlackWaterPoint> blackPoints;
    public List<SurfaceWaterPoint> surfacePoints;
}
