/*
 * Binds each LogModel to item_text, with the note's whole content as the row's only text in
 * tv_title.
 */
package jzfd.ddqaas.oxebhsq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.entity.LogModel;

/** The notes. */
public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
    public LogAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LogModel item) {
        helper.setText(R.id.tv_title, item.content);
    }
}
