/*
 * Checks the tag tab, the collect tab and the copy list against DataRepository. The tag tab loads
 * rows on a background thread and posts them back, so each check on it waits with waitFor, which
 * gives up after 300 rounds without failing and leaves the next assertion to report a timeout.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.activity.CopyActivity;
import jzfd.ddqaas.oxebhsq.adapter.CopyAdapter;
import jzfd.ddqaas.oxebhsq.adapter.GameAdapter;
import jzfd.ddqaas.oxebhsq.data.DataRepository;
import jzfd.ddqaas.oxebhsq.entity.DataModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CopyTextTest extends AppTest {
    private static List<DataModel> rows(RecyclerView rv) {
        return ((GameAdapter) rv.getAdapter()).getData();
    }

    private TagFragment tags() throws Exception {
        start();
        TagFragment tags = tab(3, TagFragment.class);
        // Returns once the first load has filled the list; the tag selected before any tap is
        // 王者荣耀.
        waitFor(() -> !rows(tags.rv).isEmpty());
        return tags;
    }

    @Test
    public void tagTabListsOnlyItsTag() throws Exception {
        TagFragment tags = tags();
        assertEquals("王者荣耀", rows(tags.rv).get(0).tag);
        // Position 2 of the tag grid selects the DNF tag, whatever label the grid shows there.
        click(tags.checkList, 2, 0);
        waitFor(() -> rows(tags.rv).get(0).tag.equals("DNF"));
        List<DataModel> rows = rows(tags.rv);
        assertEquals(DataRepository.queryByTag("DNF").size(), rows.size());
        for (DataModel row : rows) {
            assertEquals("DNF", row.tag);
        }
    }

    @Test
    public void collectedEntryComesAndGoesInTheCollectTab() throws Exception {
        TagFragment tags = tags();
        CollectFragment collect = tab(5, CollectFragment.class);
        assertTrue(rows(collect.rv).isEmpty());
        tab(3, TagFragment.class);
        String title = rows(tags.rv).get(1).title;
        // The close button toggles the row's state, and the reload it triggers runs on a
        // background thread, so the test waits until row 1 reads state 1 before checking the
        // button's label.
        click(tags.rv, 1, R.id.tv_ad_close);
        waitFor(() -> rows(tags.rv).get(1).state == 1);
        assertEquals("已收藏", text(tags.rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_ad_close));

        tab(5, CollectFragment.class);
        assertEquals(title, rows(collect.rv).get(0).title);
        assertEquals(1, rows(collect.rv).size());
        // Tapping the same button in the collect tab removes the entry both from that list and
        // from DataRepository.getCollectList.
        click(collect.rv, 0, R.id.tv_ad_close);
        assertTrue(rows(collect.rv).isEmpty());
        assertEquals(0, DataRepository.getCollectList().size());
    }

    @Test
    public void rowButtonsCopyShareAndPreviewBehindThePermission() throws Exception {
        TagFragment tags = tags();
        String title = rows(tags.rv).get(0).title;
        click(tags.rv, 0, R.id.tv_ad_copy_text);
        assertEquals(title, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        click(tags.rv, 0, R.id.tv_ad_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The first download tap only asks for the storage permission and opens no preview; once
        // the permission is granted, a second tap reaches the preview callback and shows its
        // dialog.
        click(tags.rv, 0, R.id.tv_ad_down);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(tags.rv, 0, R.id.tv_ad_down);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
    }

    @Test
    public void copyListShowsEntriesFromTheTwentiethAndOpensThem() throws Exception {
        start();
        CopyFragment copy = tab(4, CopyFragment.class);
        CopyAdapter adapter = (CopyAdapter) copy.rv.getAdapter();
        // The copy tab is expected to show 130 entries, starting at index 20 of
        // DataRepository.getAllData.
        assertEquals(130, adapter.getItemCount());
        DataModel twentieth = DataRepository.getAllData().get(20);
        assertEquals(twentieth.title, adapter.getItem(0).title);
        click(copy.rv, 0, 0);
        assertEquals(twentieth.title, text(open(nextStarted()), R.id.tv_title));

        // CopyActivity started with 0 lists the same 130 entries.
        CopyActivity.start(main, 0);
        assertEquals(130, ((RecyclerView) open(nextStarted()).findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
