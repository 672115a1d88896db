/*
 * Checks the novel and home tabs against the stored data: the banner, category filters, search
 * with empty, partial and unknown keywords, and the detail and list screens that each tap opens.
 * Lists are read straight from the adapters and compared with what LitePal or DataRepository
 * returns. The tests therefore depend on the order and contents of that data, such as three novels
 * per type and a unique match for the eighth name.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.adapter.ArticleAdapter;
import jzfd.ddqaas.oxebhsq.adapter.NovelAdapter;
import jzfd.ddqaas.oxebhsq.data.DataRepository;
import jzfd.ddqaas.oxebhsq.entity.XsModel;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

public class NovelTest extends AppTest {
    /**
     * Reads the adapter's backing list; the cast holds only for a RecyclerView fed by a
     * NovelAdapter.
     */
    private static List<XsModel> novels(RecyclerView rv) {
        return ((NovelAdapter) rv.getAdapter()).getData();
    }

    /**
     * Checks the size as well as every entry's type, so an empty list passes only when count is 0.
     */
    private static void assertAllOfType(String type, int count, List<XsModel> novels) {
        assertEquals(count, novels.size());
        for (XsModel novel : novels) {
            assertEquals(type, novel.type);
        }
    }

    @Test
    public void bannerCategoriesAndDetail() throws Exception {
        start();
        NovelFragment screen = tab(1, NovelFragment.class);
        // The banner must hold three real pages, and before any category is picked the list shows
        // three novels of the first type.
        assertEquals(3, screen.banner.getRealCount());
        assertAllOfType("武侠", 3, novels(screen.rv));
        // Picks the third category (index 2); the novel list must then hold three novels of that
        // type only.
        click(screen.checkList, 2, 0);
        assertAllOfType("青春", 3, novels(screen.rv));
        // Keeps the first entry before the tap so the detail screen's title and content can be
        // compared with it.
        XsModel first = novels(screen.rv).get(0);
        click(screen.rv, 0, 0);
        Activity detail = open(nextStarted());
        assertEquals(first.name, text(detail, R.id.tv_title));
        assertEquals(first.content, text(detail, R.id.tv_content));
    }

    @Test
    public void searchFindsNamesOrShowsTheEmptyList() throws Exception {
        start();
        NovelFragment screen = tab(1, NovelFragment.class);
        // An empty keyword gives a toast and starts no screen, which the null from nextStarted
        // confirms.
        enter(screen.search, "");
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // Searching on the eighth stored name without its first character must still find exactly
        // that book, so matching is on part of a name.
        XsModel wanted = LitePal.findAll(XsModel.class).get(7);
        enter(screen.search, wanted.name.substring(1));
        List<XsModel> found = novels((RecyclerView) open(nextStarted()).findViewById(R.id.rv));
        assertEquals(wanted.name, found.get(0).name);
        assertEquals(1, found.size());
        // A name that matches nothing still opens the result screen, but with an empty list.
        enter(screen.search, "无此书名");
        assertTrue(novels((RecyclerView) open(nextStarted()).findViewById(R.id.rv)).isEmpty());
    }

    @Test
    public void homeShowsArticlesAndOpensCategories() throws Exception {
        start();
        HomeFragment home = tab(0, HomeFragment.class);
        // The home list shows ten articles, the first being entry 20 of
        // DataRepository.getAllData(), and tapping it opens a screen with that title.
        assertEquals(DataRepository.getAllData().get(20).title, ((ArticleAdapter) home.rv1.getAdapter()).getItem(0).title);
        assertEquals(10, home.rv1.getAdapter().getItemCount());
        click(home.rv1, 0, 0);
        assertEquals(DataRepository.getAllData().get(20).title, text(open(nextStarted()), R.id.tv_title));
        // On the home tab, category index 1 fills the list with three novels of that type.
        click(home.checkList, 1, 0);
        assertAllOfType("玄幻", 3, novels(home.rv));
        enter(home.search, "");
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        // Searching with a full name taken from the list must give exactly one hit.
        enter(home.search, novels(home.rv).get(0).name);
        assertEquals(1, novels((RecyclerView) open(nextStarted()).findViewById(R.id.rv)).size());
        // The ll_search view opens a list of three novels of one fixed type, not a search screen.
        home.requireView().findViewById(R.id.ll_search).performClick();
        idle();
        assertAllOfType("科幻", 3, novels((RecyclerView) open(nextStarted()).findViewById(R.id.rv)));

        NovelFragment screen = tab(1, NovelFragment.class);
        // The novel tab's tv_ad_select view likewise opens a list of three novels of a fixed type.
        screen.requireView().findViewById(R.id.tv_ad_select).performClick();
        idle();
        assertAllOfType("盗墓", 3, novels((RecyclerView) open(nextStarted()).findViewById(R.id.rv)));
    }
}
