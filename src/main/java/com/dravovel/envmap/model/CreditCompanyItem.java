/*
 * Holds a coordinate list named lnglat and a list of tag strings.
 */
package com.dravovel.envmap.model;

import java.util.List;

public class CreditCompanyItem {
    public List<Float> lnglat;
    public List<String> tags;
}
