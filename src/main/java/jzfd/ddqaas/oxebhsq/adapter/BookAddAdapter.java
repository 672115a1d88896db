/*
 * Binds each BookModel to item_book by putting its name in tv_title, and the path is not shown.
 * The constructor sets no data, so the list has to be supplied later, for example with setList.
 */
package jzfd.ddqaas.oxebhsq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.entity.BookModel;

/** The books on the shelf, by name. */
public class BookAddAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {
    public BookAddAdapter() {
        super(R.layout.item_book);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookModel item) {
        helper.setText(R.id.tv_title, item.name);
    }
}
