/*
 * Stores the views of a settings screen: a title bar, a server spinner, version and logout labels,
 * a divider view and four rows. tvAbout, tvCheckUpdate, tvDelAccount and tvServer are
 * LinearLayouts, not text views, so casting them to TextView would fail. Everything is assigned
 * once in the constructor and the class holds no bound variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.TitleBar;

public abstract class SettingsBinding extends ViewDataBinding {

    public final View line2;
    public final Spinner spinnerServer;
    public final TitleBar titleBar;
    public final LinearLayout tvAbout;
    public final TextView tvAppVer;
    public final LinearLayout tvCheckUpdate;
    public final LinearLayout tvDelAccount;
    public final TextView tvLogout;
    public final LinearLayout tvServer;

    /**
     * Nine view arguments follow the three superclass arguments and are stored under matching
     * names.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, View line2, 
                          Spinner spinnerServer, TitleBar titleBar, LinearLayout tvAbout, TextView tvAppVer, 
                          LinearLayout tvCheckUpdate, LinearLayout tvDelAccount, TextView tvLogout, 
                          LinearLayout tvServer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line2 = line2;
        this.spinnerServer = spinnerServer;
        this.titleBar = titleBar;
        this.tvAbout = tvAbout;
        this.tvAppVer = tvAppVer;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvDelAccount = tvDelAccount;
        this.tvLogout = tvLogout;
        this.tvServer = tvServer;
    }
    
}
