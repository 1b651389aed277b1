/*
 * Resolves air and water index readings into level names and colors using the level table in
 * EnvApplication's index data, and maps those colors to level icons. The air and water builders
 * read each value reflectively from a data object through CommonUtil.getFieldValue, pass it to
 * getLevelInfo and wrap the result in AirIndexItem, WaterIndexItem or string maps for display. The
 * same index data holds the city list that findCity searches; other helpers convert index keys,
 * parse comma-separated rank lists and take pinyin initials. The static icon and label maps are
 * filled once at class load and only read afterwards.
 */
package app.util;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.bean.IndexLevel;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.model.AirIndexItem;
import com.dravovel.envmap.model.WaterIndexItem;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class IndexUtil {

    /**
     * Each map goes from a level color, as returned by getLevelInfo, to a drawable; "#EBEBEB" is
     * the placeholder color used for missing values.
     */
    public static HashMap<String, Integer> levelIconsLarge = new HashMap();
    public static HashMap<String, Integer> levelIconsSmall = new HashMap();
    public static HashMap<String, Integer> levelIconsAlt = new HashMap();
    /**
     * Alt icons run from the unknown level up through six levels, so index 0 is the unknown icon.
     */
    public static int[] levelIconIds;

    static {
        levelIconsLarge.put("#EBEBEB", R.drawable.ic_weather_level_unknown);
        levelIconsLarge.put("#56DA12", R.drawable.ic_weather_level_good);
        levelIconsLarge.put("#FFC51A", R.drawable.ic_weather_level_slight);
        levelIconsLarge.put("#FF8049", R.drawable.ic_weather_level_moderate);
        levelIconsLarge.put("#F82222", R.drawable.ic_weather_level_severe);
        levelIconsLarge.put("#AF33C0", R.drawable.ic_weather_level_purple);
        levelIconsLarge.put("#621E1E", R.drawable.ic_weather_level_maroon);

        levelIconsAlt.put("#EBEBEB", R.drawable.ic_weather_level_unknown);
        levelIconsAlt.put("#56DA12", R.drawable.ic_weather_level_good_alt);
        levelIconsAlt.put("#FFC51A", R.drawable.ic_weather_level_slight_alt);
        levelIconsAlt.put("#FF8049", R.drawable.ic_weather_level_moderate_alt);
        levelIconsAlt.put("#F82222", R.drawable.ic_weather_level_severe_alt);
        levelIconsAlt.put("#AF33C0", R.drawable.ic_weather_level_purple_alt);
        levelIconsAlt.put("#621E1E", R.drawable.ic_weather_level_maroon_alt);

        levelIconIds = new int[]{
                R.drawable.ic_weather_level_unknown_alt,
                R.drawable.ic_weather_level_good_alt,
                R.drawable.ic_weather_level_slight_alt,
                R.drawable.ic_weather_level_moderate_alt,
                R.drawable.ic_weather_level_severe_alt,
                R.drawable.ic_weather_level_purple_alt,
                R.drawable.ic_weather_level_maroon_alt
        };

        int[] levelIconIdsLarge = new int[]{
                R.drawable.ic_weather_level_unknown,
                R.drawable.ic_weather_level_good,
                R.drawable.ic_weather_level_slight,
                R.drawable.ic_weather_level_moderate,
                R.drawable.ic_weather_level_severe,
                R.drawable.ic_weather_level_purple,
                R.drawable.ic_weather_level_maroon
        };

        int[] levelIconIdsWarn = new int[]{
                R.drawable.ic_weather_level_unknown,
                R.drawable.ic_warn_level_1,
                R.drawable.ic_warn_level_2,
                R.drawable.ic_warn_level_3,
                R.drawable.ic_warn_level_4,
                R.drawable.ic_warn_level_5
        };
        int[] levelIconIdsWarnAlt = new int[]{
                R.drawable.ic_weather_level_unknown_alt,
                R.drawable.ic_warn_level_1,
                R.drawable.ic_warn_level_2,
                R.drawable.ic_warn_level_3,
                R.drawable.ic_warn_level_4,
                R.drawable.ic_warn_level_5
        };

        levelIconsSmall.put("#EBEBEB", R.drawable.ic_weather_level_unknown_small);
        levelIconsSmall.put("#56DA12", R.drawable.ic_weather_level_good_small);
        levelIconsSmall.put("#FFC51A", R.drawable.ic_weather_level_slight_small);
        levelIconsSmall.put("#FF8049", R.drawable.ic_weather_level_moderate_small);
        levelIconsSmall.put("#F82222", R.drawable.ic_weather_level_severe_small);
        levelIconsSmall.put("#AF33C0", R.drawable.ic_weather_level_purple_small);
        levelIconsSmall.put("#621E1E", R.drawable.ic_weather_level_maroon_small);
    }

    /**
     * Display labels keyed by index name, with subscript digits for SO2 and NO2 as well; a name
     * absent here gives a null label in buildAirIndexMaps.
     */
    public static HashMap<String, String> indexLabels = new HashMap<>();
    static {
        indexLabels.put("AQI","AQI");
        indexLabels.put("PM2.5","PM 2.5");
        indexLabels.put("PM10","PM 10");
        indexLabels.put("O3","O\u2083"); //\u2083下标3
        indexLabels.put("SO2","SO\u2082");
        indexLabels.put("NO2","NO\u2082");
        indexLabels.put("CO","CO");
    }

    public static String[] getLevelInfo(String levelEN, String indexVal) {
        // Default result of name "---" and the unknown color, returned for missing values or when
        // no level table is loaded.
        String[] other = new String[]{"---", "#EBEBEB"};
        if (indexVal == null || "".equals(indexVal) || "-1".equals(indexVal)) {
            return other;
        }
        // A non-numeric value throws NumberFormatException here, which buildAirIndexItem catches.
        float level = Float.valueOf(indexVal);
        if (EnvApplication.Companion.getEnvData().getIndexData() == null || EnvApplication.Companion.getEnvData().getIndexData().index_level_type == null) {
            return other;
        }
        List<IndexLevel> list = EnvApplication.Companion.getEnvData().getIndexData().index_level_type;
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            // Only rows whose typeName equals the lowercased index name count, so "PM25" matches
            // "pm25" rows.
            if (list.get(i).typeName.equals(levelEN.toLowerCase())) {
                // A row covers its bottom inclusive to its top exclusive, and the first covering
                // row wins.
                if (level >= list.get(i).levelBottomVal && level < list.get(i).levelTopVal) {
                    other[0] = list.get(i).levelName;
                    other[1] = list.get(i).levelColor;
                    break;
                }
                // index holds the last row of this type that did not cover the value, which after
                // the loop is the last listed row of the type.
                index = i;
            }
        }
        // A value at or above the last row's upper bound takes that row's level: with pm25 rows
        // [0,35), [35,75) and [75,115), a value of 200 matches no range and takes the third row.
        if (other[0].equals("---") && level >= list.get(index).levelBottomVal) {
            other[0] = list.get(index).levelName;
            other[1] = list.get(index).levelColor;
        }
        Logger.logInfo("DataUtil:", levelEN + "," + level + "," + other[0] + "," + other[1]);
        return other;
    }

    public static String[] getLevelColors(String indexName) {
        // Needs the index data and level table loaded and at least one row of this type, since the
        // last color is read back below.
        List<IndexLevel> list = EnvApplication.Companion.getEnvData().getIndexData().index_level_type;
        ArrayList<String> arr = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).typeName.equals(indexName.toLowerCase())) {
                arr.add(list.get(i).levelColor);
            }
        }
        // Repeats the last color so there is one more entry than rows: 6 levels give 7 colors,
        // matching the 7 entries from getLevelBoundaries.
        arr.add(arr.get(arr.size()-1));
        return arr.toArray(new String[arr.size()]);
    }

    public static String[] getLevelBoundaries(String indexName) {
        List<IndexLevel> list = EnvApplication.Companion.getEnvData().getIndexData().index_level_type;
        ArrayList<String> arr = new ArrayList<>();
        NumberFormat nf = new DecimalFormat("#.#");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).typeName.equals(indexName.toLowerCase())) {
                // Upper bounds print with at most one decimal: 35.0 gives "35" and 12.34 gives
                // "12.3".
                arr.add(nf.format(list.get(i).levelTopVal));
            }
        }
        // A leading "0" is inserted, so tops 35, 75, 115 give "0", "35", "75", "115".
        arr.add(0,"0");
        return arr.toArray(new String[arr.size()]);
    }

    /**
     * Built the same way as getLevelColors and gives the same array.
     */
    public static String[] getLevelColorsAlt(String indexName) {
        List<IndexLevel> list = EnvApplication.Companion.getEnvData().getIndexData().index_level_type;
        ArrayList<String> arr = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).typeName.equals(indexName.toLowerCase())) {
                arr.add(list.get(i).levelColor);
            }
        }
        arr.add(arr.get(arr.size()-1));
        return arr.toArray(new String[arr.size()]);
    }

    /**
     * Built the same way as getLevelBoundaries and gives the same array.
     */
    public static String[] getLevelBoundariesAlt(String indexName) {
        List<IndexLevel> list = EnvApplication.Companion.getEnvData().getIndexData().index_level_type;
        ArrayList<String> arr = new ArrayList<>();
        NumberFormat nf = new DecimalFormat("#.#");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).typeName.equals(indexName.toLowerCase())) {
                arr.add(nf.format(list.get(i).levelTopVal));
            }
        }
        arr.add(0,"0");
        return arr.toArray(new String[arr.size()]);
    }

    public static ArrayList<HashMap<String,String>> buildAirIndexMaps(Object airIndex) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        String[] indexNames = EnvApplication.Companion.getContextDelegate().getResources().getStringArray(R.array.air_index_en);
        String[] indexCnNames = EnvApplication.Companion.getContextDelegate().getResources().getStringArray(R.array.air_index_cn);
        String[] indexUnits = EnvApplication.Companion.getContextDelegate().getResources().getStringArray(R.array.air_unit);
        // Starts at 1, skipping the first entry of each array; the three arrays are read by the
        // same position, so they must stay aligned and be at least as long as air_index_en.
        for(int i=1;i<indexNames.length;i++) {
            AirIndexItem  item = buildAirIndexItem(airIndex,indexNames[i]);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("indexVal", item.getIndexVal());
            hashMap.put("levelName", item.getLevelName());
            hashMap.put("indexName", indexLabels.get(indexNames[i]));
            hashMap.put("unit", indexUnits[i]);
            hashMap.put("indexCnName", indexCnNames[i]);
            hashMap.put("color", item.getColor());
            list.add(hashMap);
        }
        return list;
    }

    public static ArrayList<WaterIndexItem> buildWaterIndexItems(Object obj) {
        ArrayList<WaterIndexItem> list = new ArrayList<>();
        String[] indexNamesCN = EnvApplication.Companion.getContextDelegate().getResources().getStringArray(R.array.gl_water_index_cn);
        String[] indexNamesEN = EnvApplication.Companion.getContextDelegate().getResources().getStringArray(R.array.gl_water_index_en);
        for (int i = 0;i < indexNamesEN.length; i++) {
            try {
                String pName = indexNamesEN[i];
                // The cast expects a String field; any failure for one name skips that entry, so
                // the list can be shorter than the names, and indexNamesCN must align by position.
                String val = (String) CommonUtil.getFieldValue(obj, pName);
                String[] other = getLevelInfo(pName, val);
                Logger.logInfo("envIndex", other[0]+","+other[1]);
                list.add(new WaterIndexItem(val, pName, indexNamesCN[i], other[0], other[1]));
            } catch (Exception ignored) {

            }
        }
        return list;
    }

    public static WaterIndexItem buildWaterIndexItem(Object obj,String pName) {
        try {
            Logger.logInfo("pName",pName);
            // Any failure, such as a non-String field or non-numeric value, returns null; the
            // Chinese name is left empty.
            String val = (String) CommonUtil.getFieldValue(obj, pName);
            String[] other = getLevelInfo(pName, val);
            return new WaterIndexItem(val, pName, "", other[0], other[1]);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static AirIndexItem buildAirIndexItem(Object obj,String pName) {
        try {
            if ("PM2.5".equals(pName)) {
                // The lookup then reads field "pm25", and the item carries "PM25" as its name.
                pName = "PM25";
            }
            String val = (String) CommonUtil.getFieldValue(obj, pName.toLowerCase());
            // A field that is absent, null or empty gets the placeholder values.
            if (val == null || "".equals(val)) {
                return new AirIndexItem("---", pName, "---","---","#EBEBEB");
            } else {
                String[] other = getLevelInfo(pName,val);
                return new AirIndexItem(val, pName,"", other[0], other[1]);
            }
        } catch (Exception e) {
            // A value that is not a number is shown with the placeholder values.
            return new AirIndexItem("---", pName, "---","---","#EBEBEB");
        }
    }

    public static int getLevelSmallIconByColor(String color) {

        // The Integer is unboxed, so a color not in the map throws NullPointerException; the two
        // getters below behave the same.
        return levelIconsSmall.get(color);
    }

    public static int getLevelLargeIcon(String color) {
        return levelIconsLarge.get(color);
    }

    public static int getLevelSmallIcon(String color) {
        return levelIconsSmall.get(color);
    }

    public static String getCityCodeByAdCode(String adCode) {
        // Returns "" rather than null when no city matches.
        City item = findCity(adCode);
        if (item == null) {
            return "";
        }
        return item.cityCode;
    }

    public static String getCityName(String cityCode) {
        City item = findCity(cityCode);
        if (item == null) {
            return "";
        }
        return item.cityName;
    }

    public static City findCity(String cityCode) {

        if (EnvApplication.Companion.getEnvData().getIndexData() == null || EnvApplication.Companion.getEnvData().getIndexData().city_list == null) {
            return null;
        }
        List<City> list = EnvApplication.Companion.getEnvData().getIndexData().city_list;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).cityCode.equals(cityCode)) {
                return list.get(i);
            }
        }
        // Fallback keeps the first four characters and appends "00", so "123456" tries "123400";
        // the code needs at least four characters or substring throws.
        String tempCityCode = cityCode.substring(0, 4) + "00";
        for(int i=0;i<list.size();i++) {
            if (list.get(i).cityCode.equals(tempCityCode)) {
                return list.get(i);

            }
        }
        return null;
    }

    public static String toIndexKey(String indexName) {
        // Only "PM2.5" is rewritten; other names come back with case unchanged.
        if ("PM2.5".equals(indexName)) {
            indexName = "pm25";
        }
        return indexName;
    }

    public static HashMap<String, Rank> parseRanks(String indexNames, String ranks, String totals) {
        HashMap<String,Rank> rankMap = new HashMap<>();
        // The three lists pair up by position, so ranks and totals need at least as many entries
        // as indexNames; split drops trailing empty parts, so "3," yields one rank.
        String[] arr1 = indexNames.split(",");
        String[] arr2 = ranks.split(",");
        String[] arr3 = totals.split(",");
        for (int i=0;i<arr1.length;i++) {
            if ("pm25".equals(arr1[i])) {
                arr1[i] = "PM2.5";
            }
            // Keys become uppercase, with pm25 shown as "PM2.5": "aqi,pm25" with ranks "3,-1"
            // gives AQI rank "3" and PM2.5 rank "---".
            arr1[i] = arr1[i].toUpperCase();
            Rank rank = new Rank();
            rank.name = arr1[i];
            rank.rank = FormatUtil.nullToDash(arr2[i]);
            rank.total = arr3[i];
            rankMap.put(arr1[i],rank);
        }
        return rankMap;
    }
    public static String toPinyinInitials(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        char[] input = inputString.trim().toCharArray();
        String shortString = "";
        try {
            for (int i = 0; i < input.length; i++) {
                // Only characters in U+4E00 to U+9FA5 add a letter and all others are dropped, so
                // "A中1文" gives "zw".
                if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    // A character with several readings uses its first; an exception stops the
                    // loop and returns the letters gathered so far.
                    shortString += temp[0].substring(0, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shortString;
    }
}
