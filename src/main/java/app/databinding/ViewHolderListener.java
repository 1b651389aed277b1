/*
 * Callback that receives a RecyclerView.ViewHolder through onBind.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderListener {
    void onBind(RecyclerView.ViewHolder holder);
}
