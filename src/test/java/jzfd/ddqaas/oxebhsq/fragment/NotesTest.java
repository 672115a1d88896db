/*
 * Drives the notes tab (tab index 6) through saving, listing, counting, clearing, opening and
 * deleting notes, and checks the on-screen list against the LogModel rows LitePal holds. The saves
 * and the delete are followed by idle before any check, and the list is read straight from the
 * LogAdapter's data.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.adapter.LogAdapter;
import jzfd.ddqaas.oxebhsq.entity.LogModel;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NotesTest extends AppTest {
    /**
     * Types the text and presses the save button, then calls idle so that the caller's checks on
     * the toast, list or stored rows run after the save has been handled.
     */
    private static void save(LogFragment notes, String text) {
        notes.etDes.setText(text);
        notes.qibSave.performClick();
        idle();
    }

    @Test
    public void writeListOpenClearAndDeleteNotes() throws Exception {
        start();
        LogFragment notes = tab(6, LogFragment.class);
        // A blank entry of two spaces must be refused with a toast and must store no row, so the
        // check trims before testing for empty.
        save(notes, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(LogModel.class).isEmpty());
        save(notes, "第一条");
        save(notes, "第二条");
        // After each accepted save the counter reads 0 of 1000, so the input is expected to be
        // emptied by a save.
        assertEquals("0/1000", notes.num.getText().toString());
        // The newest note comes first: the second note saved sits at position 0 and the first at
        // position 1.
        List<LogModel> logs = ((LogAdapter) notes.rv.getAdapter()).getData();
        assertEquals("第二条", logs.get(0).content);
        assertEquals("第一条", logs.get(1).content);

        // The counter tracks characters as they are typed: this four-character text gives 4/1000
        // without any save.
        notes.etDes.setText("十二个字");
        assertEquals("4/1000", notes.num.getText().toString());
        notes.qibClear.performClick();
        assertEquals("", notes.etDes.getText().toString());

        // Position 0 holds the second note, so the detail screen it opens must show that text.
        click(notes.rv, 0, 0);
        assertEquals("第二条", text(open(nextStarted()), R.id.tv_content));

        // Long-pressing position 1, the first note saved, opens a dialog whose delete button must
        // remove it from both the adapter and the store, leaving only the second note.
        notes.rv.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "删除").performClick();
        idle();
        assertEquals(1, ((LogAdapter) notes.rv.getAdapter()).getData().size());
        assertEquals("第二条", LitePal.findAll(LogModel.class).get(0).content);
        assertEquals(1, LitePal.findAll(LogModel.class).size());
    }
}
