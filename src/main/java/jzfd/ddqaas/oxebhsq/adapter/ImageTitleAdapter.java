/*
 * Takes a list of drawable resource ids and, for each page, sets the holder's image from that id
 * with CENTER_CROP, so the picture fills the banner and its overflow is cropped.
 */
package jzfd.ddqaas.oxebhsq.adapter;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** The banner's pages, one image resource each. */
public class ImageTitleAdapter extends BannerImageAdapter<Integer> {
    public ImageTitleAdapter(List<Integer> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer image, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setImageResource(image);
    }
}
