/* Stand-in for SmartRefreshLayout 1.1.x (not served): constant.SpinnerStyle. Translate: the
   header/footer moves with the content. */
package com.scwang.smartrefresh.layout.constant;

/**
 * Only Translate exists here; the library also offers styles such as Scale and FixedBehind.
 */
public enum SpinnerStyle {
    Translate
}
