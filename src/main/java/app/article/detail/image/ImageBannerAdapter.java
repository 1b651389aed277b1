/*
 * Fills a banner carousel from image URL strings. onCreateHolder inflates the image item layout
 * into an ImageHolder. onBindView then loads each page's URL into that holder's ImageView via
 * ImageLoader.loadImageSimple.
 */
package app.article.detail.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.dravovel.envmap.R;

import app.databinding2.ImageItemBinding;
import app.util.ImageLoader;

import java.util.List;

/**
 * 图片轮播的适配器
 */
public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.ImageHolder> {
    
    /**
     * Used only to obtain the LayoutInflater when holders are created.
     */
    public Context context;

    public ImageBannerAdapter(Context context, List<String> urlList){
        super(urlList);
        this.context = context;
    }

    /**
     * attachToRoot is false because the banner's RecyclerView adds the returned item view to
     * parent itself.
     */
    public ImageHolder createImageHolder(ViewGroup parent){
        ImageItemBinding binding = ImageItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ImageHolder(binding.getRoot());
    }
    
    public void bindImage(ImageHolder holder, String url){
        ImageLoader.loadImageSimple(holder.imageView, url);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // position and size are ignored; a page depends only on its URL.
        bindImage(holder, data);
    }

    public class ImageHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);

            // Null if the inflated layout has no iv_image view.
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }
}
