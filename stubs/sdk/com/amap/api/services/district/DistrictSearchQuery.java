/* Stand-in for the AMap search SDK (not served): what a district search asks for. */
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;
    private boolean showChild = true;
    private int subDistrict = 1;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    public void setSubDistrict(int subDistrict) {
        this.subDistrict = subDistrict;
    }
}
