/* Stand-in for MPAndroidChart's GradientColor (not served), under the obfuscated name the app's
   renderers use. */
package i.k.b.a.i;

public class a {

    private final int startColor;
    private final int endColor;

    public a(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /** getStartColor */
    public int b() {
        return startColor;
    }

    /** getEndColor */
    public int a() {
        return endColor;
    }
}
