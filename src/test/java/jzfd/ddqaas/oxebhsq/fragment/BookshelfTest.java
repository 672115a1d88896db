/*
 * Drives the bookshelf tab end to end: a text file picked through the document picker and a book
 * saved straight to LitePal both appear in the list, the search box filters that list by name, and
 * the reader pages through the picked file. The file holds 1001 characters (500 甲, 500 乙, one 丙),
 * which the reader is expected to show as three pages.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.activity.TurnBookActivity;
import jzfd.ddqaas.oxebhsq.adapter.BookAddAdapter;
import jzfd.ddqaas.oxebhsq.entity.BookModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class BookshelfTest extends AppTest {
    @Test
    public void addSearchAndTurnTheBooksPages() throws Exception {
        start();
        AddBookFragment shelf = tab(2, AddBookFragment.class);
        shelf.qibAdd.performClick();
        idle();
        Activity adder = open(nextStarted());
        // The screen opened from the add button must ask for a document through a for-result
        // start; the test answers that request itself with a file URI and expects the screen to
        // finish.
        ShadowActivity.IntentForResult pick = shadowOf(adder).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        File txt = new File(Files.createTempDirectory("picked").toFile(), "星海.txt");
        Files.write(txt.toPath(), ("甲".repeat(500) + "乙".repeat(500) + "丙").getBytes(StandardCharsets.UTF_8));
        shadowOf(adder).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
        assertTrue(adder.isFinishing());
        BookModel other = new BookModel();
        other.name = "山河";
        other.save();
        // The shelf list is read only after a pause and resume, and is expected to hold both books
        // with the picked one first.
        launcher.pause().resume();
        List<BookModel> books = ((BookAddAdapter) shelf.rv.getAdapter()).getData();
        assertEquals("星海", books.get(0).name);
        assertEquals(2, books.size());

        enter(shelf.search, "河");
        assertEquals("山河", ((BookAddAdapter) shelf.rv.getAdapter()).getData().get(0).name);
        assertEquals(1, ((BookAddAdapter) shelf.rv.getAdapter()).getData().size());
        // An empty search brings back the full list of two.
        enter(shelf.search, "");
        assertEquals(2, ((BookAddAdapter) shelf.rv.getAdapter()).getData().size());

        click(shelf.rv, 0, 0);
        TurnBookActivity reader = (TurnBookActivity) open(nextStarted());
        assertEquals("1/3", text(reader, R.id.tv_page));
        reader.findViewById(R.id.btn_next).performClick();
        reader.findViewById(R.id.btn_next).performClick();
        assertEquals("3/3", text(reader, R.id.tv_page));
        assertEquals("丙", text(reader, R.id.tv_content));
        // Paging forward from the last page keeps 3/3, and one step back shows the middle page of
        // 500 乙 characters.
        reader.findViewById(R.id.btn_next).performClick();
        assertEquals("3/3", text(reader, R.id.tv_page));
        reader.findViewById(R.id.btn_prev).performClick();
        assertEquals("乙".repeat(500), text(reader, R.id.tv_content));
    }
}
