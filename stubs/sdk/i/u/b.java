/* Stand-in for ZoomPreviewPicture (com.previewlibrary, obfuscated as i.u; not served):
   ZoomMediaLoader, holder of the app's image loader. a()=getInstance, c(loader)=init. */
package i.u;

public class b {
    private static final b INSTANCE = new b();
    private IZoomMediaLoader loader;

    public static b a() {
        return INSTANCE;
    }

    public void c(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
