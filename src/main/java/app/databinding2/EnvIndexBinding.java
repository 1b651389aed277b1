/*
 * Abstract binding for an environment index card: nine views (one image and eight TextViews) plus
 * three variables, a city name, an EnvIndex and a Rank. The constructor only stores views. The
 * getters return the m-fields directly, and because the setters are abstract, a concrete subclass
 * decides how those fields are stored and pushed to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.EnvIndex;
import com.dravovel.envmap.bean.Rank;

public abstract class EnvIndexBinding extends ViewDataBinding {

    public final ImageView ivNewp;

    public final TextView tvAqi;

    public final TextView tvCity;

    public final TextView tvLevel;

    public final TextView tvLine;

    public final TextView tvNew;

    public final TextView tvRank;

    public final TextView tvCei;

    public final TextView tvZs;

    public String mCityName;

    public EnvIndex mEnvIndex;

    public Rank mRank;

    /**
     * The parameter order differs from the field order. The second and third parameters go to
     * tvLine and tvCei.
     */
    public EnvIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivNewp
            , TextView line
            , TextView textView8
            , TextView tvAqi
            , TextView tvCity
            , TextView tvLevel
            , TextView tvNew
            , TextView tvRank
            , TextView tvZs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewp = ivNewp;
        this.tvLine = line;
        this.tvCei = textView8;
        this.tvAqi = tvAqi;
        this.tvCity = tvCity;
        this.tvLevel = tvLevel;
        this.tvNew = tvNew;
        this.tvRank = tvRank;
        this.tvZs = tvZs;
    }

    /**
     * Returns whatever mEnvIndex holds; nothing in this class assigns it, so it stays null until a
     * subclass or caller does.
     */
    public EnvIndex getEnvIndex() {
        return mEnvIndex;
    }

    public String getCityName() {
        return mCityName;
    }

    public Rank getRank() {
        return mRank;
    }

    /**
     * Setter paired with getCityName. Because it is abstract, each concrete binding decides
     * whether to store the value in mCityName and request a rebind.
     */
    public abstract void setCityName(String cityName);

    public abstract void setEnvIndex(EnvIndex envIndex);

    public abstract void setRank(Rank rank);

}
