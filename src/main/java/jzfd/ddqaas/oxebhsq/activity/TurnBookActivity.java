/*
 * onCreate reads the whole file at the path extra as UTF-8, or puts an error message in its place
 * when reading fails. It then wires previous and next to showPage and shows page 0. showPage keeps
 * page in range, so the buttons stop at either end.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import jzfd.ddqaas.oxebhsq.R;

/** A book's text, a page at a time, with previous and next. */
public class TurnBookActivity extends AppCompatActivity {
    private static final int PAGE_SIZE = 500;

    private String text;
    private int page;
    private TextView tvContent;
    private TextView tvPage;

    public static void start(Context context, String name, String path, long id) {
        context.startActivity(new Intent(context, TurnBookActivity.class).putExtra("name", name).putExtra("path", path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_book);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        tvContent = findViewById(R.id.tv_content);
        tvPage = findViewById(R.id.tv_page);
        try {
            text = new String(Files.readAllBytes(Paths.get(getIntent().getStringExtra("path"))), StandardCharsets.UTF_8);
        } catch (IOException e) {
            text = "无法读取：" + e.getMessage();
        }
        findViewById(R.id.btn_prev).setOnClickListener(v -> showPage(page - 1));
        findViewById(R.id.btn_next).setOnClickListener(v -> showPage(page + 1));
        showPage(0);
    }

    private void showPage(int index) {
        // Ceiling division with a floor of one page: 1001 chars give 3 pages, and an empty text
        // gives 1.
        int pages = Math.max(1, (text.length() + PAGE_SIZE - 1) / PAGE_SIZE);
        // Clamping means prev on page 0 asks for -1 and stays on 0, and next on the last page
        // stays there.
        page = Math.max(0, Math.min(index, pages - 1));
        // The end is capped at the length, so page 2 of 1001 chars is the single char at index
        // 1000.
        tvContent.setText(text.substring(page * PAGE_SIZE, Math.min(text.length(), (page + 1) * PAGE_SIZE)));
        tvPage.setText((page + 1) + "/" + pages);
    }
}
