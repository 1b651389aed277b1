/* Stand-in for SmartRefreshLayout 1.1.x (not served): constant.SpinnerStyle, kept under the
   obfuscated name its callers use. Translate: the header/footer moves with the content. */
package i.v.a.a.b;

public enum c_2 {
    Translate
}
