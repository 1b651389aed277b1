/*
 * Supplies the banner carousel with one full-size, center-cropped ImageView per AdItem and loads
 * each item's image URL into it with Glide.
 */
package app.ui.adapter;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.dravovel.envmap.model.AdItem;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<AdItem, ImageViewHolder> {

    public BannerImageAdapter(List<AdItem> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent);
    }

    @Override
    public void onBindView(ImageViewHolder holder, AdItem data, int position, int size) {
        bindImage(holder, data);
    }

    /**
     * Views are built in code rather than inflated; MATCH_PARENT on both axes makes the image fill
     * the banner page, and ImageViewHolder casts this root view back to ImageView.
     */
    public ImageViewHolder createImageHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    public void bindImage(ImageViewHolder holder, AdItem data) {
        if (data.imgUrl.contains("file:///")) {
            Glide.with(holder.imageView.getContext())
                    .load(Uri.parse(data.imgUrl))
                    .into(holder.imageView);
        } else {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.onlyRetrieveFromCache(true);
            Glide.with(holder.imageView.getContext())
                    .load(data.imgUrl)
                    .apply(requestOptions)
                    .into(holder.imageView);
        }
    }
}
