/* Stand-in for SmartRefreshLayout 1.1.x (not served): api.RefreshLayout under its obfuscated
   name, as header/footer callbacks receive it. */
package i.v.a.a.a;

public interface j_2 {
}
