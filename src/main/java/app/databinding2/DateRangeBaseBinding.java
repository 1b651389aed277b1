/*
 * Abstract binding holder for two date text views plus start and end date strings. Subclasses must
 * implement both setters, while the getters return the public fields, which start as null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateRangeBaseBinding extends ViewDataBinding {
    public final TextView tvDateEnd;
    public final TextView tvDateStart;

    public DateRangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDateEnd, TextView tvDateStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
    }

    /**
     * Each concrete binding supplies this setter; the base class itself never writes mDateStart or
     * mDateEnd.
     */
    public abstract void setDateStart(String dateStart);

    public String getDateStart() {
        return mDateStart;
    }

    public abstract void setDateEnd(String dateEnd);

    public String getDateEnd() {
        return mDateEnd;
    }

    public String mDateStart;

    public String mDateEnd;
}
