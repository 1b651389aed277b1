/*
 * Abstract holder for a selected media item: it keeps a delete button, the image view and its
 * container, fixed at construction, plus a public item variable that starts null and is never set
 * by this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.SelectedMediaItem;

public abstract class SelectedMediaItemBinding extends ViewDataBinding {

    public SelectedMediaItem selectedMediaItem;

    public final Button btnDelete;
    public final ImageView ivSelected;
    public final RelativeLayout rlImg;

    public SelectedMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDelete,
                                    ImageView ivSelected, RelativeLayout rlImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.ivSelected = ivSelected;
        this.rlImg = rlImg;
    }
}
