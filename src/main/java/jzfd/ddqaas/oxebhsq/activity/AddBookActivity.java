/*
 * Opens the document picker on the first creation only, and onActivityResult finishes the activity
 * whether or not a file came back. save takes the name from the display-name column, or from the
 * URI's last path segment when the query gives no row. It copies the stream into the files
 * directory under that name and stores a BookModel whose path points at that copy.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import jzfd.ddqaas.oxebhsq.entity.BookModel;

/**
 * Picks a .txt through the system picker, keeps a copy of it in the app's files and puts it on
 * the shelf as a BookModel; then returns to the shelf.
 */
public class AddBookActivity extends AppCompatActivity {
    private static final int PICK_TXT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity, as after rotation, has saved state, so this check keeps it from
        // opening a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain"), PICK_TXT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_TXT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            save(data.getData());
        }
        // Runs on cancel and on failure too, so the user is returned to the shelf in every case.
        finish();
    }

    private void save(Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        File file = new File(getFilesDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // REPLACE_EXISTING lets a second file with the same display name overwrite the earlier
            // copy.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
            return;
        }
        BookModel book = new BookModel();
        // Strips only a trailing ".txt": "notes.txt" becomes "notes", while "a.txt.bak" stays
        // unchanged.
        book.name = name.replaceFirst("\\.txt$", "");
        book.path = file.getPath();
        book.save();
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
    }
}
