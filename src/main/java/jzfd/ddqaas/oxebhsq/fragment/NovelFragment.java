/*
 * Browse screen for XsModel novels stored in LitePal, made up of a looping three-image banner,
 * four category tabs that re-query the grid below, a search box and a three-column grid of novels.
 * A category tap reloads the grid at once. Novel taps, Enter in the search box and the
 * tv_ad_select click only set selectedNovel or pendingAction and call deferAction.
 * runDeferredAction posts handleAction, which gives a selected novel priority over any pending
 * code and then resets both fields.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.activity.DbDetailActivity;
import jzfd.ddqaas.oxebhsq.activity.NovelActivity;
import jzfd.ddqaas.oxebhsq.activity.SearchNovelActivity;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;
import jzfd.ddqaas.oxebhsq.adapter.CheckAdapter;
import jzfd.ddqaas.oxebhsq.adapter.ImageTitleAdapter;
import jzfd.ddqaas.oxebhsq.adapter.NovelAdapter;
import jzfd.ddqaas.oxebhsq.decoration.GridSpaceItemDecoration;
import jzfd.ddqaas.oxebhsq.entity.XsModel;

import org.litepal.LitePal;

public class NovelFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.check_list)
    RecyclerView checkList;


    private XsModel selectedNovel = null;
    // -1 = nothing, 6 = search, other values open that novel category
    private int pendingAction = -1;
    /**
     * Index of the chosen tab. It is set by onCategoryClick and picks the query in loadNovels.
     */
    private int categoryIndex = 0;

    private NovelAdapter novelAdapter;
    private List<XsModel> novels;
    private CheckAdapter categoryAdapter;

    /**
     * Tab labels. Their positions 0 to 3 are the case numbers that loadNovels switches on.
     */
    private String[] categoryNames = {"人气", "男性", "女性", "综合"};


    private Integer[] bannerImages = {
            R.mipmap.banner1, R.mipmap.banner2, R.mipmap.banner3
    };

    private void handleAction() {
        // A selected novel takes priority: if a search or category code was also pending, the
        // reset below drops it.
        if (selectedNovel != null) {
            DbDetailActivity.start(activity, selectedNovel.name, selectedNovel.content);
        } else {
            switch (pendingAction) {
                case -1:
                    break;
                case 6:
                    String keyword = search.getText().toString();
                    // An empty keyword shows a message instead of starting SearchNovelActivity.
                    // The hideKeyboard call follows in both cases.
                    if (TextUtils.isEmpty(keyword)) {
                        showTip("未输入关键词");
                    } else {
                        SearchNovelActivity.start(context, keyword);
                    }
                    QMUIKeyboardHelper.hideKeyboard(search);
                    break;
                default:
                    // Any other code is passed on as the argument to NovelActivity, for example 3
                    // from the tv_ad_select click.
                    NovelActivity.start(context, pendingAction);
                    break;
            }
        }
        selectedNovel = null;
        pendingAction = -1;
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only the Enter key-down queues the search, so the key-up does not queue it
                // twice. Returning false leaves the event to the EditText.
                pendingAction = 6;
                deferAction();
                QMUIKeyboardHelper.hideKeyboard(search);
            }
        }
        return false;
    }

    private void onCategoryClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Category taps bypass deferAction and reload the grid immediately.
        categoryAdapter.setCheckedPosition(position);
        categoryIndex = position;
        loadNovels();
    }

    private void onNovelClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedNovel = novelAdapter.getItem(position);
        deferAction();
    }

    private void loadNovels() {
        switch (categoryIndex) {
            case 0:
                // Tab 0 is capped at 10 rows. Cases 3 and 4 sort by id descending, and the other
                // queries set no order.
                novels = LitePal.where("type like ?", "%武侠%").limit(10).find(XsModel.class);
                break;
            case 1:
                novels = LitePal.where("type like ?", "%玄幻%").find(XsModel.class);
                break;
            case 2:
                novels = LitePal.where("type like ?", "%青春%").find(XsModel.class);
                break;
            case 3:
                novels = LitePal.where("type like ?", "%盗墓%").order("id desc").find(XsModel.class);
                break;
            case 4:
                novels = LitePal.where("type like ?", "%科幻%").order("id desc").find(XsModel.class);
                break;
        }
        // If the index matches no case, novels keeps its previous list, which is null before the
        // first query.
        novelAdapter.setList(novels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_novel;
    }


    @Override
    protected void initViews() {
        initAd(fl_feed);
        search.setOnKeyListener((v, keyCode, event) -> onSearchKey(v, keyCode, event));
        banner.setAdapter(new ImageTitleAdapter(Arrays.asList(bannerImages)));
        // The loop time is in milliseconds, so the banner advances every 2 seconds.
        banner.setLoopTime(2000);

        // Four columns, one for each tab label.
        checkList.setLayoutManager(new GridLayoutManager(context, 4));
        categoryAdapter = new CheckAdapter(Arrays.asList(categoryNames));
        checkList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));

        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The decoration is given the same span count 3 as the layout manager, with both spacing
        // values computed by QMUIDisplayHelper.dp2px(activity, 13).
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 13), QMUIDisplayHelper.dp2px(activity, 13)));
        novelAdapter = new NovelAdapter();
        rv.setAdapter(novelAdapter);
        novelAdapter.setOnItemClickListener((adapter, view, position) -> onNovelClick(adapter, view, position));

        // The first load uses categoryIndex 0, the first tab's query.
        loadNovels();
    }

    @Override
    protected void runDeferredAction() {
        fl_feed.post(() -> handleAction());
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ad_select:
                // Code 3 falls through to handleAction's default branch, which opens NovelActivity
                // with 3.
                pendingAction = 3;
                break;
            default:
                break;
        }
        // deferAction runs for every click. For an id other than tv_ad_select, handleAction finds
        // pendingAction -1 and does nothing unless a novel is selected.
        deferAction();
    }
}
