/*
 * The launcher: the nine screens as tabs along the bottom. A tap on a tab shows its screen and
 * hides the others, which keep their state.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.fragment.AddBookFragment;
import jzfd.ddqaas.oxebhsq.fragment.CollectFragment;
import jzfd.ddqaas.oxebhsq.fragment.CopyFragment;
import jzfd.ddqaas.oxebhsq.fragment.GuessFragment;
import jzfd.ddqaas.oxebhsq.fragment.LogFragment;
import jzfd.ddqaas.oxebhsq.fragment.NovelFragment;
import jzfd.ddqaas.oxebhsq.fragment.SetFragment;
import jzfd.ddqaas.oxebhsq.fragment.HomeFragment;
import jzfd.ddqaas.oxebhsq.fragment.TagFragment;

public class MainActivity extends AppCompatActivity {
    /**
     * Tab labels in the same order as fragments, because select uses one index for both the tab
     * view and the fragment.
     */
    private static final String[] TITLES = {"首页", "小说", "书架", "分类", "文案", "收藏", "记录", "猜猜", "设置"};

    /**
     * Built once with the activity and reused, so a hidden fragment keeps its views and state
     * between tab switches.
     */
    private final Fragment[] fragments = {new HomeFragment(), new NovelFragment(), new AddBookFragment(),
            new TagFragment(), new CopyFragment(), new CollectFragment(), new LogFragment(),
            new GuessFragment(), new SetFragment()};
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        // Each tab gets width 0 and weight 1, so the nine tabs share the row's width equally.
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // A per-iteration copy, because the lambda can only capture an effectively final
            // variable.
            int index = i;
            tab.setOnClickListener(v -> select(index));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == index ? R.color.accent : R.color.text));
            if (i == index) {
                // A fragment is added on its first selection and only shown after that; a fragment
                // that is never selected is never added.
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.container, fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow runs the transaction before returning, so a quick second tap already sees
        // isAdded as true and shows the fragment instead of adding it again.
        transaction.commitNow();
    }
}
