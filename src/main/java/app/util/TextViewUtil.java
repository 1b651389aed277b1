/*
 * Sets a TextView's text, using 12dp type for content over six characters and 15dp otherwise; null
 * or empty content keeps the current size.
 */
package app.util;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewUtil {

    public static void setAdaptiveText(TextView textView,String content) {
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > 6) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
        }
        textView.setText(content);

    }
}
