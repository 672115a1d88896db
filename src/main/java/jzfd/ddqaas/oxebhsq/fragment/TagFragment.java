/*
 * Tab that lists repository items for a selected tag, with a tag grid above the list and buttons
 * on each item. A load is posted to the feed container, runs on a new thread, and returns to the
 * UI thread to fill the adapter. Loads rerun on a tag change, on onResume, on a RefreshEvent
 * delivered on the main thread, and after an item's state is toggled. A button tap records the
 * item, its image URL and the tapped view id, calls deferAction, and the action runs once the ad
 * closes.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.Manifest;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.quexin.pickmedialib.PermissionHelper;

import java.util.Arrays;
import java.util.List;

import jzfd.ddqaas.oxebhsq.App;
import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.data.DataRepository;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;
import jzfd.ddqaas.oxebhsq.adapter.CheckAdapter;
import jzfd.ddqaas.oxebhsq.adapter.GameAdapter;
import jzfd.ddqaas.oxebhsq.entity.DataModel;
import jzfd.ddqaas.oxebhsq.entity.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagFragment extends AdFragment {
    @BindView(R.id.check_list)
    RecyclerView checkList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CheckAdapter tagAdapter;
    private GameAdapter gameAdapter;
    private DataModel selectedGame;
    private List<DataModel> games;
    /**
     * Key passed to DataRepository.queryByTag. A tag tap replaces it according to position, and an
     * unmatched position keeps the previous value.
     */
    private String currentTag = "王者荣耀";
    /**
     * Captured when a button is tapped and cleared once the preview opens, so the preview shows
     * the item tapped before the ad.
     */
    private String imageUrl;
    /**
     * Not reset after an action; a null selectedGame is what stops the action from repeating.
     */
    private int pendingViewId = -1;
    private int latestLoad;

    private String[] tags = {"人生", "英文", "爱情", "诗歌"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_02;
    }

    @Override
    protected void initViews() {
        initAd(flFeed);
        checkList.setLayoutManager(new GridLayoutManager(context, 4));
        tagAdapter = new CheckAdapter(Arrays.asList(tags));
        checkList.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            tagAdapter.setCheckedPosition(position);
            switch (position) {
                case 0:
                    currentTag = "王者荣耀";
                    break;
                case 1:
                    currentTag = "英雄联盟";
                    break;
                case 2:
                    currentTag = "DNF";
                    break;
                case 3:
                    currentTag = "原神";
                    break;
                default:
                    break;
            }
            reloadGames();
        });

        rv.setLayoutManager(new LinearLayoutManager(context));
        gameAdapter = new GameAdapter();
        rv.setAdapter(gameAdapter);

        // 添加点击事件监听器
        gameAdapter.addChildClickViewIds(R.id.tv_ad_close, R.id.tv_ad_copy_text, R.id.tv_ad_down, R.id.tv_ad_share);
        gameAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            imageUrl = gameAdapter.getItem(position).img;


            selectedGame = gameAdapter.getItem(position);
            pendingViewId = view.getId();
            deferAction();

        });

        EventBus.getDefault().register(this);
        reloadGames();
    }

    @Override
    protected void runDeferredAction() {
        flFeed.post(this::performPendingAction);
    }

    private void reloadGames() {
        flFeed.post(this::loadGamesInBackground);
    }

    private void loadGamesInBackground() {
        // The repository query runs off the main thread, and showGames is posted back because the
        // adapter may only change on the UI thread.
        // Only the latest load fills the list, so a slower earlier load can't show a stale tag.
        int load = ++latestLoad;
        new Thread(() -> loadGames(load)).start();
    }

    private void loadGames(int load) {
        List<DataModel> loaded = DataRepository.queryByTag(currentTag);
        activity.runOnUiThread(() -> {
            if (load == latestLoad) {
                games = loaded;
                showGames();
            }
        });
    }

    private void showGames() {
        gameAdapter.setList(games);
    }

    // 广告关闭后执行之前记录的操作
    private void performPendingAction() {
        if (selectedGame != null) {
            switch (pendingViewId) {
                case R.id.tv_ad_close:
                    Log.d("89757", "fragmentAdClose: " + selectedGame.getId());
                    // Toggles between 1 and 0: a state of 1 becomes 0, and any other value, such
                    // as 0 or 2, becomes 1. The list is then reloaded to show the new state.
                    int newState = selectedGame.getState() == 1 ? 0 : 1;
                    DataRepository.updateState(selectedGame.getId(), newState);
                    reloadGames();
                    break;
                case R.id.tv_ad_copy_text:
                    App.getInstance().copyText(selectedGame.getTitle());
                    break;
                case R.id.tv_ad_down:
                    // openImagePreview is passed as the callback, so the preview is tied to this
                    // request for external-storage write permission.
                    PermissionHelper.requestPermission(getChildFragmentManager(), activity, App.getInstance().getString(R.string.permission_save_tip), () -> openImagePreview(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                case R.id.tv_ad_share:
                    SetFragment.shareText(context, selectedGame.getTitle());
                    break;
            }
        }
        // Cleared after every ad close, so a later ad close with no new tap does nothing.
        selectedGame = null;
    }

    private void openImagePreview() {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(requireContext());
        preview.setImage(imageUrl);
        preview.setShowDownButton(true);
        preview.setCloseOnClick(true);
        preview.start();
        imageUrl = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadGames();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent refreshEvent) {
        reloadGames();
    }
}
