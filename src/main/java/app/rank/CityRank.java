/*
 * Ranks cities for one index. The class wraps a Rank, works on that Rank's list of string maps in
 * place, and tracks a selected city by code and color. Callers set indexName and the selection,
 * sort with sortByValue or sortByIndex, and decorate rows with decorateWithLevels or
 * decorateWithTextColors, which write display keys into each map. The rank queries report
 * positions in the list's current order, and each row needs a "cityCode" and a value under the key
 * named by indexName.
 */
package app.rank;

import com.dravovel.envmap.bean.Rank;

import app.util.IndexUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CityRank {

    public Rank cityRank;

    public String indexName;

    public List<HashMap<String, String>> cityList;

    public String selectedCode;
    public String selectedColor;

    public static String indexNameOf(CityRank cr) {
        return cr.indexName;
    }

    public CityRank(Rank cityRank, String indexName) {
        init(cityRank, indexName);
    }

    public void init(Rank cityRank, String indexName) {
        this.cityRank = cityRank;
        this.indexName = indexName;
        // The list is shared, not copied, so sorting and decorating here also change the Rank's
        // citylist.
        cityList = cityRank.citylist;
    }

    public Rank getCityRank() {
        return cityRank;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    /**
     * Writes a 1-based "index" from the list position, copies the index value into "val", and adds
     * the level and color from IndexUtil. Only the selected city's line takes its level color, so
     * the third row gets index "3".
     */
    public final List<HashMap<String, String>> decorateWithLevels() {

        for (int i = 0; i < cityList.size(); i++) {
            cityList.get(i).put("index", "" + (i + 1));
            cityList.get(i).put("val", cityList.get(i).get(indexName));
            String[] levelInfo = IndexUtil.getLevelInfo(indexName, cityList.get(i).get(indexName));
            cityList.get(i).put("level", levelInfo[0]);
            cityList.get(i).put("color", levelInfo[1]);
            cityList.get(i).put("lineColor", "#222222");
            if(cityList.get(i).get("dataYear") != null) {
                cityList.get(i).put("rankTime", cityList.get(i).get("dataYear"));
            }

            if (cityList.get(i).get("cityCode").equals(selectedCode)) {
                cityList.get(i).put("lineColor", levelInfo[1]);
            }
        }

        return cityList;
    }

    public List<HashMap<String, String>> getCityList() {
        return cityList;
    }

    public List<HashMap<String, String>> decorateWithTextColors() {
        for (int i = 0; i < cityList.size(); i++) {

            // A value of "-1" marks a city without data, which is still counted in the positions:
            // values 5, -1 and 7 get indexes "1", "---" and "3".
            if (cityList.get(i).get(indexName).equals("-1")) {
                cityList.get(i).put("index", "---");
            } else {
                cityList.get(i).put("index", "" + (i + 1));
            }

            cityList.get(i).put("textColor", "#222222");
            if (cityList.get(i).get("cityCode").equals(selectedCode)) {
                cityList.get(i).put("textColor", selectedColor);
            }
        }
        return cityList;
    }

    public void setSelected(String selectedCode, String selectedColor) {
        this.selectedCode = selectedCode;
        this.selectedColor = selectedColor;
    }

    public String getRankValue() {
        String selectedVal = getSelectedValue();
        // A missing selection or a "-1" value reports "-1". Otherwise the result is the 1-based
        // list position, so a selected city at position 4 gives "5".
        if (selectedVal == null || selectedVal.equals("-1")) {
            return "-1";
        }
        return "" + ((indexOfCity(selectedCode)) + 1);
    }

    public HashMap<String, String> getPrevious() {
        int currentIndex = indexOfCity(selectedCode);
        // The first row uses the row below as its neighbor, and every other row uses the row
        // above. With five rows, positions 0, 2 and 4 give rows 1, 1 and 3. The selected city must
        // be in a list of at least two rows.
        if (currentIndex == 0) return cityList.get(1);
        if (currentIndex == cityList.size() - 1) return cityList.get(cityList.size() - 2);
        return cityList.get(currentIndex - 1);
    }

    public String getRankedCount() {
        if (getRankValue().equals("-1")) {
            return "-1";
        }
        int count = 0;
        for (int i = 0; i < cityList.size(); i++) {

            // Rows with no value or "-1" are unranked, so values 3, -1, missing and 8 give a count
            // of "2".
            if (cityList.get(i).get(indexName) == null || cityList.get(i).get(indexName).equals("-1")) {

            } else {
                count++;
            }
        }

        return count + "";
    }

    public final String getSelectedValue() {
        for (int i = 0; i < cityList.size(); i++) {
            // selectedCode must be set before this call, because it is the receiver of equals.
            if (selectedCode.equals(cityList.get(i).get("cityCode"))) {
                return cityList.get(i).get(indexName);
            }
        }
        return null;
    }

    public int indexOfCity(String cityCode) {
        for (int i = 0; i < cityList.size(); i++) {

            if (cityCode.equals(cityList.get(i).get("cityCode"))) {
                return i;
            }
        }

        return -1;
    }

    public void sortByValue(final int sortType) {
        // Any sortType other than 0 or 1 leaves the order unchanged.
        if (cityList == null) return;

        // 0: ascending
        if (sortType == 0) {

            Collections.sort(cityList, new Comparator<HashMap<String, String>>() {

                public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                    // Values are parsed as floats, so "-1" sorts as the lowest. Every row needs a
                    // numeric value under indexName, which is read at compare time.
                    if (Float.valueOf(o1.get(indexNameOf(CityRank.this))) > Float.valueOf(o2.get(indexNameOf(CityRank.this)))) {
                        return 1;
                    } else if (Float.valueOf(o1.get(indexNameOf(CityRank.this))) < Float.valueOf(o2.get(indexNameOf(CityRank.this)))) {
                        return -1;
                    } else {
                        return 0;
                    }

                }
            });
        }
        // 1: descending
        if (sortType == 1) {

            Collections.sort(cityList, new Comparator<HashMap<String, String>>() {

                public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                    if (Float.valueOf(o1.get(indexNameOf(CityRank.this))) > Float.valueOf(o2.get(indexNameOf(CityRank.this)))) {
                        return -1;
                    } else if (Float.valueOf(o1.get(indexNameOf(CityRank.this))) < Float.valueOf(o2.get(indexNameOf(CityRank.this)))) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }

    }

    public void sortByIndex(final int sortType) {
        if (cityList == null) return;

        // Missing indexes are first assigned from the current order, and the list must not be
        // empty. Ascending then restores the order of the last decoration, and descending reverses
        // it.
        if (cityList.get(0).get("index") == null) {
            decorateWithLevels();
        }

        // 0: ascending
        if (sortType == 0) {

            Collections.sort(cityList, new Comparator<HashMap<String, String>>() {

                public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {

                    // Indexes are parsed as integers, so a "---" label written by
                    // decorateWithTextColors cannot be compared here.
                    if (Integer.valueOf(o1.get("index")) > Integer.valueOf(o2.get("index"))) {
                        return 1;
                    } else if (Integer.valueOf(o1.get("index")) < Integer.valueOf(o2.get("index"))) {
                        return -1;
                    } else {
                        return 0;
                    }

                }
            });
        }
        // 1: descending
        if (sortType == 1) {
            Collections.sort(cityList, new Comparator<HashMap<String, String>>() {

                public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                    if (Integer.valueOf(o1.get("index")) > Integer.valueOf(o2.get("index"))) {
                        return -1;
                    } else if (Integer.valueOf(o1.get("index")) < Integer.valueOf(o2.get("index"))) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }
    }
}
