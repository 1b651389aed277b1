/* Stand-in for SmartRefreshLayout 1.1.x (not served): api.RefreshLayout, the type listeners and
   header/footer callbacks receive. */
package com.scwang.smartrefresh.layout.api;

/**
 * Declares nothing, so listeners must cast to SmartRefreshLayout to call finishRefresh; the
 * library's interface declares it.
 */
public interface RefreshLayout {
}
