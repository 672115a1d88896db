/*
 * onCreate loads the category's novels once through NovelActivity.queryCategory and shows the
 * first one's content. Each submit runs check, which compares the trimmed answer exactly with the
 * current novel's name. It then shows the verdict along with that name, clears the field and shows
 * the next novel's content.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.entity.XsModel;

/**
 * Guess the book: shows the content of a novel of one category, the user types its name, the
 * screen says whether it was right and moves on to the next novel.
 */
public class GuessActivity extends AppCompatActivity {
    private List<XsModel> novels;
    /**
     * Index of the novel on screen; check wraps it with modulo, so after the last novel the game
     * starts again at the first.
     */
    private int index;
    private TextView tvContent;
    private EditText etAnswer;
    private TextView tvResult;

    public static void start(Context context, int category) {
        context.startActivity(new Intent(context, GuessActivity.class).putExtra("category", category));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess);
        tvContent = findViewById(R.id.tv_content);
        etAnswer = findViewById(R.id.et_answer);
        tvResult = findViewById(R.id.tv_result);
        // The category must hold at least one novel, since index 0 is read right away.
        novels = NovelActivity.queryCategory(getIntent().getIntExtra("category", 0));
        findViewById(R.id.btn_submit).setOnClickListener(v -> check());
        tvContent.setText(novels.get(index).content);
    }

    private void check() {
        String name = novels.get(index).name;
        boolean right = etAnswer.getText().toString().trim().equals(name);
        tvResult.setText((right ? "回答正确：" : "回答错误，答案是：") + name);
        index = (index + 1) % novels.size();
        etAnswer.setText("");
        tvContent.setText(novels.get(index).content);
    }
}
