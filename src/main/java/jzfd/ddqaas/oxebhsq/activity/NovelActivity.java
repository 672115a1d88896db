/*
 * queryCategory turns a category index into a type name from TYPES and returns the novels whose
 * type contains it; GuessActivity uses it too. onCreate builds a three-column grid with an empty
 * view and fills it from query(). A tap opens DbDetailActivity with the tapped novel's name and
 * content. query is the hook a subclass overrides to list other novels, as SearchNovelActivity
 * does.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.adapter.NovelAdapter;
import jzfd.ddqaas.oxebhsq.entity.XsModel;

import org.litepal.LitePal;

/** The novels of one category in a grid; a tap opens the novel. */
public class NovelActivity extends AppCompatActivity {
    /** The type of each category, by the index the screens' loadNovels use. */
    private static final String[] TYPES = {"武侠", "玄幻", "青春", "盗墓", "科幻"};

    public static void start(Context context, int category) {
        context.startActivity(new Intent(context, NovelActivity.class).putExtra("category", category));
    }

    public static List<XsModel> queryCategory(int category) {
        // With % on both sides, LIKE matches the type name anywhere in type; an index outside 0 to
        // 4 throws ArrayIndexOutOfBoundsException.
        return LitePal.where("type like ?", "%" + TYPES[category] + "%").find(XsModel.class);
    }

    protected List<XsModel> query() {
        return queryCategory(getIntent().getIntExtra("category", 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        NovelAdapter adapter = new NovelAdapter();
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_layout);
        adapter.setList(query());
        adapter.setOnItemClickListener((a, view, position) -> {
            XsModel novel = adapter.getItem(position);
            DbDetailActivity.start(this, novel.name, novel.content);
        });
    }
}
