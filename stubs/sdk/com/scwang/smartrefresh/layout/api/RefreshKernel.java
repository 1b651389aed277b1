/* Stand-in for SmartRefreshLayout 1.1.x (not served): api.RefreshKernel, the handle a header or
   footer gets on initialisation. */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty in this stub; the library's kernel has methods to move the spinner and change the state.
 */
public interface RefreshKernel {
}
