/* Stand-in for SmartRefreshLayout 1.1.x (not served): api.RefreshLayout, the type listeners
   receive; the same object as the obfuscated i.v.a.a.a.j_2. */
package com.scwang.smartrefresh.layout.api;

import i.v.a.a.a.j_2;

public interface RefreshLayout extends j_2 {
}
