package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.EnvIndex;
import com.dravovel.envmap.bean.Rank;

/**
 * Base binding for the environment index card. Subclasses implement the three setters.
 */
public abstract class EnvIndexBinding extends ViewDataBinding {

    public final ImageView ivNewp;

    public final TextView tvAqi;

    public final TextView tvCity;

    public final TextView tvLevel;

    public final TextView tvLine;

    public final TextView tvNew;

    public final TextView tvRank;

    public final TextView tvSpare;

    public final TextView tvZs;

    public String cityName;

    public EnvIndex envIndex;

    public Rank rank;

    /**
     * The parameter order differs from the field order. The second and third parameters go to
     * tvLine and tvSpare.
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
        this.tvSpare = textView8;
        this.tvAqi = tvAqi;
        this.tvCity = tvCity;
        this.tvLevel = tvLevel;
        this.tvNew = tvNew;
        this.tvRank = tvRank;
        this.tvZs = tvZs;
    }

    public abstract void setCityName(String cityName);

    public abstract void setEnvIndex(EnvIndex envIndex);

    public abstract void setRank(Rank rank);

}
