package jzfd.ddqaas.oxebhsq.activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jzfd.ddqaas.oxebhsq.R;

/** Base of the screens that show a title above a text, in activity_text. */
public abstract class TextActivity extends AppCompatActivity {
    protected void show(CharSequence title, CharSequence content) {
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }
}
