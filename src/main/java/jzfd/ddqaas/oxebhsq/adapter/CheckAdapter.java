/*
 * Holds one checked position, and setCheckedPosition stores it and redraws every row. convert
 * compares each row's layout position with it and picks white text on the accent background or
 * normal text on the light background.
 */
package jzfd.ddqaas.oxebhsq.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;

/** A row of tabs; the checked one is drawn in the accent colour. */
public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is checked until a caller changes it; a position outside the
     * list checks no row.
     */
    private int checkedPosition = 0;

    public CheckAdapter(List<String> data) {
        super(R.layout.item_text, data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        boolean checked = helper.getLayoutPosition() == checkedPosition;
        helper.setText(R.id.tv_title, item);
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), checked ? R.color.white : R.color.text));
        helper.setBackgroundColor(R.id.tv_title, ContextCompat.getColor(getContext(), checked ? R.color.accent : R.color.light));
    }
}
