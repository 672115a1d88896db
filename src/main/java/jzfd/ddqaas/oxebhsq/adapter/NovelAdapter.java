/*
 * Binds each XsModel to item_text by putting the novel's name in tv_title; the content is not
 * shown in the row.
 */
package jzfd.ddqaas.oxebhsq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.entity.XsModel;

/** Novels, by name. */
public class NovelAdapter extends BaseQuickAdapter<XsModel, BaseViewHolder> {
    public NovelAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, XsModel item) {
        helper.setText(R.id.tv_title, item.name);
    }
}
