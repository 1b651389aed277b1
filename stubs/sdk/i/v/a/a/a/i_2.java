/* Stand-in for SmartRefreshLayout 1.1.x (not served): api.RefreshKernel, the handle a header or
   footer gets on initialisation (obfuscated name as callers write it). */
package i.v.a.a.a;

public interface i_2 {
}
