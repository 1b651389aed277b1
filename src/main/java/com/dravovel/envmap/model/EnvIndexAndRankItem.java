/*
 * Pairs an EnvIndex with a Rank so both travel as one object.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.EnvIndex;
import com.dravovel.envmap.bean.Rank;

/**
 * 打包实体对象
 */
public class EnvIndexAndRankItem {
    public EnvIndex envIndex;
    public Rank rank;
}
