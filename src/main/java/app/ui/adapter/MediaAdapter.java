/*
 * Shows a grid of selected media in which the last entry of datas is a placeholder that becomes an
 * add button while fewer than 10 entries exist. getItemViewType marks that last slot as type 0,
 * and onCreateViewHolder inflates the add layout or the selected-image layout by type.
 * onBindViewHolder sizes each thumbnail to a third of the screen and wires a delete button on
 * every other row. The counting and clearing helpers all skip the last entry, so callers must keep
 * it at the end.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nirvana.tools.core.AppUtils;
import com.dravovel.envmap.R;
import com.dravovel.envmap.model.SelectedMediaItem;

import app.databinding.ItemTouchStatus;
import app.util.DisplayUtil;
import app.util.Logger;

import java.util.List;

public class MediaAdapter<T> extends SingleLayoutAdapter<T> implements ItemTouchStatus {

    public MediaAdapter(int variableId, List<T> datas) {
        // Layout id 0 is passed because onCreateViewHolder below chooses the layout itself.
        super(0, variableId, datas);
    }

    /// <summary>
    /// 根据条件判断显示显示类型
    /// </summary>
    @Override
    public int getItemViewType(int position) {
        // With 10 or more entries even the last slot uses the selected layout; for example, 4
        // entries give types 1, 1, 1, 0, and 10 entries give all 1.
        if (datas.size() < 10) {
            if (position == datas.size() - 1) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /// <summary>
    /// 根据类型选择布局
    /// </summary>
    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        if(viewType == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_image_add, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_image_selected, parent, false);
        }
        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.bind(binding);
        return viewHolder;
    }

    /// <summary>
    /// 绑定布局
    /// </summary>
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        Logger.logInfo("position:" , position+"");
        super.onBindViewHolder(holder, position);
        Button button = (Button) holder.getBinding().getRoot().findViewById(R.id.btn_delete);
        ImageView tvRemove = (ImageView) holder.getBinding().getRoot().findViewById(R.id.iv_photo);
        if(tvRemove!=null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRemove.getLayoutParams();
            // Screen width minus 30dp, split into three columns, minus 20dp: if those convert to
            // 90 and 60 px on a 1080-px-wide screen, the square side is (1080 - 90) / 3 - 60 =
            // 270. This needs recyclerView, which is set once the adapter is attached.
            float targetWidth = (DisplayUtil.getScreenWidth(recyclerView.getContext()) - AppUtils.dp2px(recyclerView.getContext(), 30)) / 3 - AppUtils.dp2px(recyclerView.getContext(), 20);
            layoutParams.width = (int) targetWidth;
            layoutParams.height = (int) targetWidth;

            tvRemove.setLayoutParams(layoutParams);
        }

        if(button != null) {
            // The last entry never shows a delete button, so the add slot cannot be removed from
            // the grid.
            if (position != datas.size() - 1) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time; the full refresh rebinds all
                        // rows so later buttons get their shifted positions.
                        datas.remove(position);// 删除图片集合中对应的图片数据
                        notifyDataSetChanged();// 刷新
                    }
                });
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {}

    /**
     * Walks from the second-to-last index down to 0 so removals don't shift the indexes still to
     * visit, leaving only the final entry; with one entry or none, nothing is removed.
     */
    public void removeAllExceptAddButton() {
        // 逆向遍历列表
        for (int i = datas.size() - 2; i >= 0; i--) {
            datas.remove(i); // 除了最后一个元素，其他都删除
        }
        notifyDataSetChanged();
    }

    /**
     * Counts entries whose MediaType is 0, skipping the last slot; every other item must be a
     * SelectedMediaItem or the cast throws.
     */
    public int countImages() {
        int imgCount = 0;
        for (int i = 0 ; i < datas.size() - 1; i++) {
            SelectedMediaItem item = (SelectedMediaItem) datas.get(i);
            if(item.MediaType == 0) {
                imgCount++;
            }
        }
        return imgCount;
    }

    /**
     * Same walk as countImages, but counts entries with MediaType 1.
     */
    public int countVideos() {
        int imgCount = 0;
        for (int i = 0 ; i < datas.size() - 1; i++) {
            SelectedMediaItem item = (SelectedMediaItem) datas.get(i);
            if(item.MediaType == 1) {
                imgCount++;
            }
        }
        return imgCount;
    }

    /**
     * Returns the live list, including the trailing add entry.
     */
    public List<T> getDatas() {
        return datas;
    }
}
