/*
 * Turns raw strings and numbers from the data layer into display text: dates cut or reordered,
 * distances in km, two-decimal and percent values, and the missing-value markers null, empty, "—"
 * and "-1" shown as dashes. All methods are static and stateless, and the three wrappers at the
 * end delegate to nullToDash, nullToShortDash and trimTimeToMinutes.
 */
package app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FormatUtil {
    /**
     * 将时间"yyyy-MM-dd HH:mm:ss"格式字符转成"yyyy-MM-dd"
     * @param dateTime 时间
     * @return String 返回"yyyy-MM-dd"格式字符串
     */
    public static String getDatePart(String dateTime) {
        // Keeps what precedes the first space; a string with no space comes back whole.
        return dateTime.split(" ")[0];
    }

    public static String formatDistanceKm(Float distance) {
        // Divides by 1000; "#.00" always prints two decimals but no leading zero, so 1234 gives
        // "1.23" and 500 gives ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(distance/1000);
    }

    /**
     * The same for a distance held as a double.
     */
    public static String formatDistanceKm(double distance) {
        return formatDistanceKm(Float.valueOf((float) distance));
    }

    public static String formatFloat2(float f){
        // -1 is the missing-value marker.
        if (f == -1f) {
            return "---";
        }
        BigDecimal bd = new BigDecimal(f);
        // Rounds half up to two places and converts back to float, so trailing zeros drop: 1.256f
        // gives "1.26" and 3.5f gives "3.5".
        f = bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return f + "";
    }

    public static String formatDateShort(String date) {
        // yyyy-MM-dd becomes MM/dd/yy, with a four-digit year cut to its last two digits; anything
        // without exactly three dash-separated parts is returned unchanged.
        String[] arr = date.split("-");
        if (arr.length == 3) {
            String year = arr[0];
            if(arr[0].length()==4){
                year=arr[0].substring(2,4);
            }
            return arr[1] + "/" + arr[2] + "/" + year;
        }
        return date;
    }

    public static String padTwoDigits(int val) {
        // 7 gives "07", while 12 gives "12".
        if (val < 10) {
            return "0" + val;
        }
        return val + "";
    }
    public static String formatPercent(Float percent) {
        // The % pattern multiplies by 100: 0.1234 gives "12.34%".
        DecimalFormat df = new DecimalFormat("0.00%");
        return df.format(percent);
    }

    public static String formatPercentString(String percent) {
        if (percent == null || "-1".equals(percent)) {
            return "---";
        }
        // A non-numeric string makes parseFloat throw NumberFormatException.
        return formatPercent(Float.parseFloat(percent));
    }

    public static String nullToDash(String val) {
        if (val == null || "—".equals(val) || "-1".equals(val) || "".equals(val)) {
            return "---";
        }
        return val;
    }

    public static String nullToShortDash(String val) {
        if (val == null || "—".equals(val) || "-1".equals(val) || "".equals(val)) {
            return "--";
        }
        return val;
    }

    public static String formatWithDecimals(String val) {
        val = nullToDash(val);
        if (!"---".equals(val)) {
            Logger.logInfo("Format",val);
            // ".00" is added only when there is no dot, so "12" gives "12.00" while "12.5" stays
            // as is.
            if (!val.contains(".")) {
                val = val + ".00";
            }
        }
        return val;
    }

    public static String roundToInt(String val) {
        String outVal = "---";
        if (val != null && !"—".equals(val) && !"-1".equals(val) && !"".equals(val)) {
            // Empty strings are treated as missing as well.
            outVal = Math.round(Float.valueOf(val))+"";
        }
        return outVal;
    }
    public static String trimTimeToMinutes(String time) {
        if (time == null) {
            return "---";
        }
        String[] arr = time.split(":");
        // Only a value with exactly two colons loses its seconds; "12:30" comes back unchanged.
        if (arr.length == 3) {
            return arr[0] + ":" + arr[1];
        } else {
            return time;
        }
    }

    public static String joinWithComma(String[] needChange) {
        StringBuffer sb = new StringBuffer();
        for(int i = 0;i < needChange.length;i++){
            sb.append(needChange[i]);
            // Commas go only between items, so {"a","b"} gives "a,b" and an empty array gives "".
            if((i+1)!=needChange.length)
            {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Shows a missing value (null, empty, "—" or "-1") as "---".
     */
    public static String formatNullValue(String val) {
        return nullToDash(val);
    }

    /**
     * A missing temperature shows as "--", which the unit follows.
     */
    public static String formatTempNullValue(String val) {
        return nullToShortDash(val);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm"; null becomes "---".
     */
    public static String formatTimeWithMinute(String time) {
        return trimTimeToMinutes(time);
    }

}
