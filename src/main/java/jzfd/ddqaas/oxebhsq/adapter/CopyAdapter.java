/*
 * Binds each DataModel to the shared item_text layout and shows only its title in tv_title; image,
 * tag and state are not shown.
 */
package jzfd.ddqaas.oxebhsq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.entity.DataModel;

/** Copy texts in a list. */
public class CopyAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public CopyAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.tv_title, item.title);
    }
}
