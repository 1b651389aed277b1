/*
 * Stand-in for the AMap 3D map SDK (not served): builds marker icons from bitmaps or resources.
 * Like the SDK (which keeps the context of the map it was started with), fromResource resolves
 * the resource through the running application.
 */
package com.amap.api.maps.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resId) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return fromBitmap(BitmapFactory.decodeResource(app.getResources(), resId));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
