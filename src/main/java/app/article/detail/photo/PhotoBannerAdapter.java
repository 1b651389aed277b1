/*
 * Fills a banner carousel with zoomable photos from URL strings. onCreateHolder inflates the photo
 * view layout into a PhotoHolder. onBindView then loads each page's URL into its PhotoView through
 * ImageLoader.loadImageSimple.
 */
package app.article.detail.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.youth.banner.adapter.BannerAdapter;
import com.dravovel.envmap.R;

import app.databinding2.PhotoViewBinding;
import app.util.ImageLoader;

import java.util.List;

/**
 * 图片轮播的适配器
 */
public class PhotoBannerAdapter extends BannerAdapter<String, PhotoBannerAdapter.PhotoHolder> {
    
    /**
     * Needed only to get a LayoutInflater when a holder is built.
     */
    public Context context;

    public PhotoBannerAdapter(Context context, List<String> urlList){
        super(urlList);
        this.context = context;
    }

    /**
     * The binding root becomes the holder's item view; it is not attached here because the
     * RecyclerView adds it to parent.
     */
    public PhotoHolder createPhotoHolder(ViewGroup parent){
        PhotoViewBinding binding = PhotoViewBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PhotoHolder(binding.getRoot());
    }
    
    public void bindPhoto(PhotoHolder holder, String url){
        ImageLoader.loadImageSimple(holder.photoView, url);
    }

    @Override
    public PhotoHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createPhotoHolder(parent);
    }

    @Override
    public void onBindView(PhotoHolder holder, String data, int position, int size) {
        // Only the URL matters for a page; position and size go unused.
        bindPhoto(holder, data);
    }

    public class PhotoHolder extends RecyclerView.ViewHolder{

        public PhotoView photoView;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);

            // Stays null if the layout has no pv_image view.
            photoView = itemView.findViewById(R.id.pv_image);
        }
    }
}
