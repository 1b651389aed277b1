/*
 * Bundles the ad, city and index-level lists; the fixed serialVersionUID keeps serialized copies
 * readable after later edits to the class.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.bean.IndexLevel;

import java.io.Serializable;
import java.util.List;

public class CommData implements Serializable {
    public static final long serialVersionUID = 1L;
    public List<AdItem> ad_list;
    public List<City> city_list;
    public List<IndexLevel> index_level_type;
}
