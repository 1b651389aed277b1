package androidx.databinding;

/** Generated per app by the data-binding compiler (not shipped in databinding-runtime):
 *  one getter per class that has instance @BindingAdapter methods; this app has none. */
public interface DataBindingComponent {
}
