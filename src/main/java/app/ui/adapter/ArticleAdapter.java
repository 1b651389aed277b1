/*
 * Extends the multi-layout adapter so rows can expose a delete button, up to three cover images
 * and a video player. Each of these reports taps to an optional listener, passing the row position
 * and its data. onBindViewHolder first lets the base class bind the data and the row click. It
 * then looks up each of these views by id and wires only those that the row's layout contains.
 * Listeners are read when a tap happens, so the setters may be called before or after rows are
 * bound.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.model.LayoutItem;

import app.databinding.ItemTouchStatus;

import java.util.List;

/// <summary>
/// 可增加删除按钮的基础适配器
/// </summary>
public class ArticleAdapter<T>  extends LayoutItemAdapter<T> implements ItemTouchStatus {

    /// <summary>
    /// 删除按钮点击事件
    /// </summary>
    private OnDeleteListener<T> deleteListener;

    /**
     * Receives taps on the player's start button; it may be null, in which case the tap does
     * nothing.
     */
    private OnVideoClickListener<T> videoListener;

    /// <summary>
    /// 图片点击事件
    /// </summary>
    private OnImageClickListener<T> imageListener;

    public ArticleAdapter(List<LayoutItem> layoutItems, List<T> datas) {
        super(layoutItems, datas);
    }

    /// <summary>
    /// 绑定布局
    /// </summary>
    @Override
    public void onBindViewHolder(@NonNull LayoutViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Recycled rows may still be scrolled open from a swipe handled by SwipeCallback, so every
        // bind starts the row closed.
        holder.getBinding().getRoot().setScrollX(0);
        // Any of these lookups returns null when the row's layout lacks that id; each listener
        // below is attached only to views that exist.
        View view = holder.getBinding().getRoot().findViewById(R.id.tv_delete);
        View cover1 = holder.getBinding().getRoot().findViewById(R.id.img_cover1);
        View cover2 = holder.getBinding().getRoot().findViewById(R.id.img_cover2);
        View cover3 = holder.getBinding().getRoot().findViewById(R.id.img_cover3);
        JzvdStd detailPlayer = (JzvdStd) holder.getBinding().getRoot().findViewById(R.id.videoplayer);

        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(deleteListener != null) {
                        deleteListener.onDelete(position, datas.get(position));
                    }
                }
            });
        }

        if (cover1 != null) {
            cover1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(imageListener != null) {
                        // The first argument tells which cover was tapped: 0 for img_cover1, 1 for
                        // img_cover2 and 2 for img_cover3.
                        imageListener.onImageClick(0, position, datas.get(position));
                    }
                }
            });
        }

        if (cover2 != null) {
            cover2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(imageListener != null) {
                        imageListener.onImageClick(1, position, datas.get(position));
                    }
                }
            });
        }

        if (cover3 != null) {
            cover3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(imageListener != null) {
                        imageListener.onImageClick(2, position, datas.get(position));
                    }
                }
            });
        }

        if (detailPlayer != null) {
            // Setting this listener replaces any click handler the player put on its start button,
            // so what a tap does is decided by videoListener; the index passed is always 0.
            detailPlayer.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only Article items are forwarded; for any other data type the tap is
                    // ignored.
                    if(datas.get(position) instanceof Article) {
                        Article article = (Article)datas.get(position);
                        if(videoListener != null) {
                            videoListener.onVideoClick(detailPlayer, 0, position, datas.get(position));
                        }
                    }
                }
            });
        }
    }

    /**
     * Required by ItemTouchStatus; SwipeCallback calls it after a swipe gesture ends, and this
     * adapter takes no action.
     */
    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

    }

    /// <summary>
    /// 设置点击事件
    /// </summary>
    public void setOnDeleteButtonClickListener(OnDeleteListener<T> listener) {
        this.deleteListener = listener;
    }

    /// <summary>
    /// 设置点击事件
    /// </summary>
    public void setOnImageClickListener(OnImageClickListener<T> listener) {
        this.imageListener = listener;
    }

    /// <summary>
    /// 设置点击事件
    /// </summary>
    public void setOnVideoClickListener(OnVideoClickListener<T> listener) {
        this.videoListener = listener;
    }
}
