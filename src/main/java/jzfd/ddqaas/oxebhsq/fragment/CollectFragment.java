/*
 * Lists the collected DataModel entries from DataRepository and handles four buttons on each row:
 * a state toggle, an image action, copying the title and sharing the title. Row and button taps
 * store the item, and for buttons also the clicked view id and the image path, then call
 * deferAction. runDeferredAction later posts runPendingAction, which dispatches on the stored id
 * and clears the stored item and id. The list is re-queried on creation, on every onResume and on
 * each RefreshEvent.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.Manifest;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quexin.pickmedialib.PermissionHelper;

import java.util.List;

import jzfd.ddqaas.oxebhsq.App;
import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.data.DataRepository;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;
import jzfd.ddqaas.oxebhsq.adapter.GameAdapter;
import jzfd.ddqaas.oxebhsq.entity.DataModel;
import jzfd.ddqaas.oxebhsq.entity.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private GameAdapter gameAdapter;
    /**
     * Set from the tapped row's img in onImageClick and cleared only inside saveImage, so the
     * reset at the end of runPendingAction does not touch it.
     */
    private String imagePath;
    /**
     * View id of the tapped row button. -1 stands for a plain row tap, which matches no case in
     * runPendingAction.
     */
    private int clickedViewId = -1;
    private DataModel selectedData;

    private void loadData() {
        List<DataModel> newData = DataRepository.getCollectList();
        // The repository is queried at once on the current thread, but the adapter receives the
        // result only 500 ms later.
        rv.postDelayed(() -> updateList(newData), 500);
    }

    private void reloadData() {
        rv.post(() -> loadData());
    }

    private void saveImage() {
        ImagePreview previewBuilder = ImagePreview.getInstance();
        previewBuilder.setContext(requireContext());
        previewBuilder.setImage(imagePath);
        previewBuilder.setShowDownButton(true);
        previewBuilder.setCloseOnClick(true);
        previewBuilder.start();
        imagePath = null;
    }

    private void runPendingAction() {
        // A deferred run with no stored item, for example one that arrives after the fields were
        // reset, does nothing.
        if (selectedData == null) {
            return;
        }
        switch (clickedViewId) {
            case R.id.tv_ad_close:
                Log.d("89757", "fragmentAdClose: " + selectedData.getId());
                // Toggle the collected state
                if (selectedData.getState() == 1) {
                    // An entry with state 1 is written back as 0, and any other state becomes 1.
                    // reloadData then re-queries, so the list reflects the new state.
                    DataRepository.updateState(selectedData.getId(), 0);
                } else {
                    DataRepository.updateState(selectedData.getId(), 1);
                }
                reloadData();
                break;
            case R.id.tv_ad_down:
                // requestPermission receives the storage-write permission and saveImage as its
                // callback.
                // imagePath stays set until saveImage itself clears it.
                PermissionHelper.requestPermission(getChildFragmentManager(),
                        activity,
                        App.getInstance().getString(R.string.write_tip),
                        () -> saveImage(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_ad_copy_text:
                App.getInstance().copyText(selectedData.getTitle());
                break;
            case R.id.tv_ad_share:
                SetFragment.shareText(context, selectedData.getTitle());
                break;
        }

        // Reset after every dispatch so that a later deferred run cannot replay the same click.
        selectedData = null;
        clickedViewId = -1;

    }

    private void onItemSelect(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A plain row tap leaves clickedViewId at -1, so the resulting run only clears the
        // selection.
        selectedData = gameAdapter.getItem(position);
        deferAction();
    }

    private void onImageClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        imagePath = gameAdapter.getItem(position).img;
        selectedData = gameAdapter.getItem(position);
        // The id tells runPendingAction which of the four child views registered in initViews was
        // tapped.
        clickedViewId = view.getId();
        deferAction();
    }

    private void updateList(List<DataModel> newData) {
        gameAdapter.setList(newData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initViews() {
        initAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        gameAdapter = new GameAdapter();
        rv.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelect(adapter, view, position));
        gameAdapter.addChildClickViewIds(R.id.tv_ad_close, R.id.tv_ad_copy_text, R.id.tv_ad_down, R.id.tv_ad_share);
        gameAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageClick(adapter, view, position));
        gameAdapter.setEmptyView(R.layout.empty_layout);
        EventBus.getDefault().register(this);
        reloadData();
    }

    @Override
    protected void runDeferredAction() {
        flFeed.post(() -> runPendingAction());
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // 定义处理接收的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        // Any RefreshEvent reloads the list. ThreadMode.MAIN delivers the event on the main
        // thread.
        reloadData();
    }
}
