/*
 * start puts the name and the content into the intent as string extras. onCreate hands them to
 * TextActivity.show as the title and the text, and a missing extra shows as empty.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** A novel's name and content. */
public class DbDetailActivity extends TextActivity {
    public static void start(Context context, String name, String content) {
        context.startActivity(new Intent(context, DbDetailActivity.class).putExtra("name", name).putExtra("content", content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(getIntent().getStringExtra("name"), getIntent().getStringExtra("content"));
    }
}
