/*
 * Gathers static helpers for reflective field reads that climb the class chain, map-badge bitmaps
 * drawn from a drawable plus text or a second icon, path-name slicing, package version and
 * debuggable lookups, and clipboard copies. The badge helpers take their Context from
 * EnvApplication.Companion.getContextDelegate(), so it must be available before they run. The
 * sized wrappers turn their sp and dp sizes into pixels with DisplayUtil and pass them to
 * drawTextBadge or overlayCenterIcon. IndexUtil reads data fields through getFieldValue. No state
 * is kept between calls.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dravovel.envmap.EnvApplication;

import java.lang.reflect.Field;
import java.util.UUID;

public class CommonUtil {

    /**
     * 获取对象属性值  ，不限类型
     * @throws IllegalAccessException
     */
    public static Object getFieldValue(Object obj, String propertyName) throws IllegalAccessException {
        // obj must be non-null because getClass is called on it; the search starts at its runtime
        // class, so a field in a subclass hides a same-named one higher up.
        Class<?> entityClass = obj.getClass();
        Field field;
        field = getDeclaredFieldUp(entityClass, propertyName);
        // A name found on no class in the chain gives null rather than an exception, which
        // IndexUtil.buildAirIndexItem shows as a missing value.
        if (field == null) {
            return null;
        }
        // Lifts Java access checks so private fields can be read too.
        field.setAccessible(true);
        return field.get(obj);
    }

    /**
     * 获取对象属性
     * @param clazz class
     * @param propertyName 对象属性
     * @return Field
     */
    public static Field getDeclaredFieldUp(Class<?> clazz, String propertyName)  {
        // Recursion stops here after Object, whose getSuperclass() returns null, so an unknown
        // name climbs the whole chain once and yields null.
        if (clazz == null) {
            return null;
        }
        // getDeclaredField sees fields of any visibility on this class but not inherited ones,
        // which is why the climb is done by hand.
        try {
            //返回此表示的类或接口指定的声明字段
            return clazz.getDeclaredField(propertyName);
        } catch (NoSuchFieldException e) {
            //找不到，沿父类找,递归方法
            return getDeclaredFieldUp(clazz.getSuperclass(), propertyName);
        }
    }

    public static Bitmap createTextBadge13(String innerTxt,int iconId) {
        // Converts a 7dp bottom margin and 13sp text size to pixels for the current display before
        // drawing.
        int offset = DisplayUtil.dipToPx(EnvApplication.Companion.getContextDelegate(),7);
        int txtSize = DisplayUtil.spToPx(EnvApplication.Companion.getContextDelegate(),13);
        return drawTextBadge(innerTxt,txtSize,iconId,offset);
    }
    public static Bitmap createTextBadge11(String innerTxt,int iconId) {
        int offset = DisplayUtil.dipToPx(EnvApplication.Companion.getContextDelegate(),7);
        int txtSize = DisplayUtil.spToPx(EnvApplication.Companion.getContextDelegate(),11);
        return drawTextBadge(innerTxt,txtSize,iconId,offset);
    }
    /**
     * Produces the same sizes as createTextBadge11: a 7dp offset and 11sp text.
     */
    public static Bitmap createTextBadgeOffset(String innerTxt,int iconId) {
        int offset = DisplayUtil.dipToPx(EnvApplication.Companion.getContextDelegate(),7);
        int txtSize = DisplayUtil.spToPx(EnvApplication.Companion.getContextDelegate(),11);
        return drawTextBadge(innerTxt,txtSize,iconId,offset);
    }
    /**
     * Map marker icon with its label in 11sp text, shifted up by 7dp (as createTextBadge11).
     */
    public static Bitmap createMarkerBitmap(String innerTxt,int iconId) {
        return createTextBadge11(innerTxt,iconId);
    }
    /**
     * Draws centerIcon onto iconId, centered in the area above a 7dp bottom band.
     */
    public static Bitmap createCenterIconBadge(int centerIcon,int iconId) {
        int offset = DisplayUtil.dipToPx(EnvApplication.Companion.getContextDelegate(),7);
        return overlayCenterIcon(centerIcon,iconId,offset);
    }

    /**
     * With zero offset the text is centered on the full icon height.
     */
    public static Bitmap createTextBadgeNoOffset(String innerTxt,int iconId) {
        int txtSize = DisplayUtil.spToPx(EnvApplication.Companion.getContextDelegate(),13);
        return drawTextBadge(innerTxt,txtSize,iconId,0);
    }

    public static Bitmap createTextBadge15(String innerTxt,int iconId) {
        int txtSize = DisplayUtil.spToPx(EnvApplication.Companion.getContextDelegate(),15);
        // The offset 5 is passed through as pixels, not converted from dp.
        return drawTextBadge(innerTxt,txtSize,iconId,5);
    }

    public static Bitmap overlayCenterIcon(int centerIcon,int iconId,int offset) {
        //Canvas对象需要一个mutable的Bitmap
        Context mContext = EnvApplication.Companion.getContextDelegate();
        // A resource that fails to decode gives null, and the copy call then throws
        // NullPointerException.
        Bitmap bg_bm = BitmapFactory.decodeResource(mContext.getResources(), iconId).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bg_bm);
        Bitmap center_bm = BitmapFactory.decodeResource(mContext.getResources(), centerIcon).copy(Bitmap.Config.ARGB_8888, true);
        // Centers across the width and within the height less offset: a 100x120 icon, a 40x40
        // center and offset 14 give x = 30 and y = (120 - 14 - 40) / 2 = 33.
        int x = (bg_bm.getWidth()-center_bm.getWidth())/2;
        int y = (bg_bm.getHeight()-offset-center_bm.getHeight())/2;
        Paint paint = new Paint(Paint.DITHER_FLAG);
        canvas.drawBitmap(center_bm,x,y,paint);
        return bg_bm;
    }


    public static Bitmap drawTextBadge(String innerTxt,int txtSize,int iconId, int offset) {
        Context mContext = EnvApplication.Companion.getContextDelegate();
        // A mutable copy is drawn on; a null or empty label returns that copy without text.
        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), iconId).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bm);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        Logger.logInfo("w,h",width+","+height);
        // r, half the width, is the vertical split point for two-line labels.
        int r = width/2;
        if (innerTxt == null || "".equals(innerTxt)) {
            return bm;
        }
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        p.setTextSize(txtSize);
        p.setTextAlign(Paint.Align.CENTER);
        // Lines are split on the literal "<br>"; a label with more than two parts gets no text
        // drawn.
        String[] arr = innerTxt.split("<br>");
        Rect rect = new Rect();
        // Only the first character of the first line is measured, and its bound height serves as
        // line height in both layouts, so the first line must be non-empty.
        p.getTextBounds(arr[0], 0, 1, rect);
        if (arr.length == 1) {
            int posX = width/2;
            // drawText places the baseline, so adding the text height centers the glyph above the
            // offset band: height 100, offset 14 and text height 20 give posY = (100 - 14 + 20) /
            // 2 = 53.
            int posY = (height - offset + rect.height())/2;
            canvas.drawText(arr[0], posX, posY, p);
        }
        if (arr.length == 2) {
            // The upper line is cut to at most two characters.
            if (arr[0].length() > 2) {
                arr[0] = arr[0].substring(0, 2);
            }
            int posX = width/2;
            // The first baseline sits 5px above r and the second one text height plus 5px below
            // it, so the two lines straddle r.
            int posY = r - 5;
            canvas.drawText(arr[0], posX, posY, p);
            posY = r + 5 + rect.height();
            canvas.drawText(arr[1], posX, posY, p);
        }
        return bm;
    }
    /**
     * 截取Path中的文件名
     * @return  过滤后的文件名， 如 getFileName("/temp/abc.gif") =
     *   "abc.gif"
     */
    public static String getFileName(String pathandname){

        // Returns everything after the last slash, but only when the path also has a dot
        // somewhere; "/temp/readme" gives null.
        int start=pathandname.lastIndexOf("/");
        int end=pathandname.lastIndexOf(".");
        if(start!=-1 && end!=-1){
            return pathandname.substring(start+1,pathandname.length());
        }else{
            return null;
        }
    }
    /**
     * 截取Path中的文件名扩展名
     * @return  过滤后的文件扩展名， 如 getFileExtension("/temp/abc.gif") =
     *   "gif"
     */
    public static String getFileExtension(String pathandname){

        // Takes the text after the last dot: "a.tar.gz" gives "gz" and "/temp/readme" gives null.
        int end=pathandname.lastIndexOf(".");
        if(end!=-1){
            return pathandname.substring(end+1,pathandname.length());
        }else{
            return null;
        }
    }

    public static String randomUuid() {
        UUID randomUUID = UUID.randomUUID();
        return randomUUID.toString();
    }

    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            // Reads the int versionCode of this app's own package; 0 is returned if the lookup
            // fails.
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    public static String getVersionName(Context context) {
        String verName = "";
        try {
            // A failed lookup leaves the empty-string default.
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    public static int getSdkVersion() {
        int version = 0;
        try {
            version = Integer.valueOf(android.os.Build.VERSION.SDK_INT);
        } catch (NumberFormatException ex) {
        }
        return version;
    }

    public static boolean isDebuggable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception while reading
            // them gives false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean copyToClipboard (String copyStr) {
        try {
            ClipboardManager cm = (ClipboardManager)
                    EnvApplication.Companion.getContextDelegate().getSystemService(Context.CLIPBOARD_SERVICE);
            // Puts copyStr on the system clipboard as plain text labelled "Label"; any failure,
            // such as a missing clipboard service, returns false.
            ClipData mClipData = ClipData.newPlainText("Label", copyStr);
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
