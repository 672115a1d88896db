/*
 * Home tab that shows a feed ad, a horizontal strip of articles, a four-entry category grid, a
 * three-column novel grid filtered by category, and a search box. Each navigating action first
 * records its target (a novel, an article or a numeric pending action) and then calls deferAction. When
 * the ad closes, performPendingAction opens the matching screen and clears every recorded choice.
 * Category taps reload novels from the LitePal database on the calling thread.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.Arrays;
import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.data.DataRepository;
import jzfd.ddqaas.oxebhsq.activity.ArticleDetailActivity;
import jzfd.ddqaas.oxebhsq.activity.DbDetailActivity;
import jzfd.ddqaas.oxebhsq.activity.NovelActivity;
import jzfd.ddqaas.oxebhsq.activity.SearchNovelActivity;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;
import jzfd.ddqaas.oxebhsq.adapter.CheckAdapter;
import jzfd.ddqaas.oxebhsq.adapter.ArticleAdapter;
import jzfd.ddqaas.oxebhsq.adapter.NovelAdapter;
import jzfd.ddqaas.oxebhsq.decoration.GridSpaceItemDecoration;
import jzfd.ddqaas.oxebhsq.entity.DataModel;
import jzfd.ddqaas.oxebhsq.entity.XsModel;

import org.litepal.LitePal;

public class HomeFragment extends AdFragment {
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.check_list)
    RecyclerView checkList;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    private ArticleAdapter articleAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;


    private CheckAdapter categoryAdapter;
    private NovelAdapter novelAdapter;
    /**
     * -1 means nothing is pending and 6 means run a keyword search. Any other value is passed to
     * NovelActivity.start; onClick sets 4.
     */
    private int pendingAction = -1;
    private int categoryIndex = 0;
    private DataModel selectedArticle;
    private XsModel selectedNovel = null;
    private String[] categories = {"人气", "男性", "女性", "综合"};
    private List<DataModel> articles;
    private List<XsModel> novels;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_04;
    }

    @Override
    protected void initViews() {
        initAd(fl_feed);
        // Reacts only to the ENTER key-down event, so one press triggers one search. Returning
        // false leaves the key to the EditText's own handling.
        search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                pendingAction = 6;
                deferAction();
                QMUIKeyboardHelper.hideKeyboard(search);
            }
            return false;
        });
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        articleAdapter = new ArticleAdapter();
        rv1.setAdapter(articleAdapter);
        // The item is stored before deferAction so that performPendingAction can open it after the ad
        // closes.
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedArticle = articleAdapter.getItem(position);
            deferAction();
        });
        // Article loading is posted to the feed container's message queue, so it runs after
        // initView returns rather than inside it.
        scheduleArticleLoad();
        checkList.setLayoutManager(new GridLayoutManager(context, 4));
        categoryAdapter = new CheckAdapter(Arrays.asList(categories));
        checkList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setCheckedPosition(position);
            categoryIndex = position;
            loadNovels();
        });
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 7)));
        novelAdapter = new NovelAdapter();
        rv.setAdapter(novelAdapter);
        novelAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedNovel = novelAdapter.getItem(position);
            deferAction();
        });
        loadNovels();
    }

    @Override
    protected void runDeferredAction() {
        // Posting moves the pending action onto the main thread's queue instead of running it
        // inside the ad-closed callback.
        fl_feed.post(this::performPendingAction);
    }

    @OnClick(R.id.ll_search)
    public void onClick(View view) {
        // Any other id leaves pendingAction unchanged, but deferAction is still called.
        if (view.getId() == R.id.ll_search) {
            pendingAction = 4;
        }
        deferAction();
    }

    private void scheduleArticleLoad() {
        fl_feed.post(this::loadArticles);
    }

    private void loadArticles() {
        // Takes items 20 through 29 of the repository list. subList throws if the list holds fewer
        // than 30 entries.
        articles = DataRepository.getAllData().subList(20, 30);
        activity.runOnUiThread(this::refreshArticleList);
    }

    private void refreshArticleList() {
        articleAdapter.setList(articles);
    }

    private void loadNovels() {
        // Each case matches type with SQL LIKE '%keyword%', so the keyword may appear anywhere in
        // the type. An unmatched index keeps the previous novels list, and the adapter receives
        // that list either way.
        switch (categoryIndex) {
            case 0:
                novels = LitePal.where("type like ?", "%武侠%").find(XsModel.class);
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
            default:
                break;
        }
        novelAdapter.setList(novels);
    }

    // 广告关闭后执行之前记录的操作
    private void performPendingAction() {
        // The checks run in a fixed order: a selected novel beats a pending action, and a pending
        // action beats a selected article. Only one screen opens per ad close.
        if (selectedNovel != null) {
            DbDetailActivity.start(activity, selectedNovel.name, selectedNovel.content);
        } else if (pendingAction != -1) {
            if (pendingAction == 6) {
                String keyword = search.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showTip("未输入关键词");
                } else {
                    SearchNovelActivity.start(context, keyword);
                }
                QMUIKeyboardHelper.hideKeyboard(search);
            } else {
                NovelActivity.start(context, pendingAction);
            }
        } else if (selectedArticle != null) {
            ArticleDetailActivity.start(context, selectedArticle);
        }
        // Every choice is reset after each ad close, even when nothing matched, so a stale choice
        // never fires on a later ad.
        selectedArticle = null;
        selectedNovel = null;
        pendingAction = -1;
    }
}
