/*
 * Binds each DataModel to item_article. The title goes into tv_title, and the img string is parsed
 * as a URI and loaded into the iv ImageView on every bind.
 */
package jzfd.ddqaas.oxebhsq.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.entity.DataModel;

/** Copy texts as cards of image and title, for the home strip. */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.tv_title, item.title);
        ImageView image = helper.getView(R.id.iv);
        image.setImageURI(Uri.parse(item.img));
    }
}
