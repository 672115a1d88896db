/*
 * Shows a slice of all DataRepository entries in a vertical list and opens ArticleDetailActivity
 * for the tapped entry. Loading is posted to fl_feed. A tap only stores the item and calls
 * deferAction, and runDeferredAction later posts openDetail, which opens the stored item once and
 * then clears it.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.data.DataRepository;
import jzfd.ddqaas.oxebhsq.activity.ArticleDetailActivity;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;
import jzfd.ddqaas.oxebhsq.adapter.CopyAdapter;
import jzfd.ddqaas.oxebhsq.entity.DataModel;

public class CopyFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    /**
     * Full repository result. Only indices 20 to 149 of it reach the adapter.
     */
    private List<DataModel> dataList;

    private CopyAdapter copyAdapter;
    private DataModel selectedItem;


    private void openDetail() {
        if (selectedItem != null) {
            ArticleDetailActivity.start(context, selectedItem);
        }
        // Cleared even when it is already null, so each tap opens the detail at most once.
        selectedItem = null;
    }

    private void onItemSelect(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedItem = copyAdapter.getItem(position);
        deferAction();
    }

    private void applyData() {
        // subList(20, 150) is a view of the 130 entries at indices 20 through 149. The repository
        // must return at least 150 items, or subList throws IndexOutOfBoundsException.
        copyAdapter.setList(dataList.subList(20, 150));
    }

    private void fetchData() {
        dataList = DataRepository.getAllData();
        // fetchData already runs from a post on the UI thread, so runOnUiThread runs applyData
        // immediately.
        activity.runOnUiThread(() -> applyData());
    }

    private void loadDataDelayed() {
        fl_feed.post(() -> fetchData());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_copy;
    }

    @Override
    protected void initViews() {
        initAd(fl_feed);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        copyAdapter = new CopyAdapter();
        rv.setAdapter(copyAdapter);
        copyAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelect(adapter, view, position));
        loadDataDelayed();
    }

    @Override
    protected void runDeferredAction() {
        fl_feed.post(() -> openDetail());
    }
}
