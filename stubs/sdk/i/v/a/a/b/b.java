/* Stand-in for SmartRefreshLayout 1.1.x (not served): constant.RefreshState, kept under the
   obfuscated name its callers use. */
package i.v.a.a.b;

public enum b {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
