/*
 * Starts the app and opens each of the nine tabs by index, checking that each one's view holds an
 * expected view, which checks the tab order as well as that every screen is created.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import static org.junit.Assert.assertNotNull;

import jzfd.ddqaas.oxebhsq.R;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void launcherOpensEveryTab() throws Exception {
        start();
        // The views and screens arrays pair by index, so both must keep the same order and length.
        int[] views = {R.id.rv1, R.id.banner, R.id.qib_add, R.id.check_list, R.id.rv, R.id.rv, R.id.et_des, R.id.tv_ad_close, R.id.topbar};
        Class<?>[] screens = {HomeFragment.class, NovelFragment.class, AddBookFragment.class, TagFragment.class,
                CopyFragment.class, CollectFragment.class, LogFragment.class, GuessFragment.class, SetFragment.class};
        for (int i = 0; i < screens.length; i++) {
            assertNotNull(tab(i, screens[i].asSubclass(androidx.fragment.app.Fragment.class)).requireView().findViewById(views[i]));
        }
    }
}
