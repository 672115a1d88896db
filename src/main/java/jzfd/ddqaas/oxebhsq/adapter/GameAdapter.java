/*
 * Binds each DataModel to item_game with its title, its image from the img URI and a collect label
 * taken from state.
 */
package jzfd.ddqaas.oxebhsq.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.entity.DataModel;

/** Copy texts with image and the buttons collect, copy, image and share. */
public class GameAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public GameAdapter() {
        super(R.layout.item_game);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.tv_title, item.title);
        // A state of 1 shows the collected label and any other value shows the plain one; the
        // label is set in the view named tv_ad_close.
        helper.setText(R.id.tv_ad_close, item.state == 1 ? "已收藏" : "收藏");
        ImageView image = helper.getView(R.id.iv);
        image.setImageURI(Uri.parse(item.img));
    }
}
