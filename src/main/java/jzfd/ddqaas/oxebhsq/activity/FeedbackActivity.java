/*
 * The send button trims the field. If nothing is left, it shows a toast asking for input;
 * otherwise it passes the text to SetFragment.shareText, with this activity as the context.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.fragment.SetFragment;

/** Feedback: the text is sent through the app the user picks in the system chooser. */
public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String text = etFeedback.getText().toString().trim();
            // Whitespace-only input counts as empty, because the check runs after trim.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            } else {
                SetFragment.shareText(this, text);
            }
        });
    }
}
