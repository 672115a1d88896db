/*
 * start passes the LogModel as a Serializable extra, and onCreate casts it back and shows its
 * content under a fixed title through TextActivity.show.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jzfd.ddqaas.oxebhsq.entity.LogModel;

/** One note. */
public class LogActivity extends TextActivity {
    public static void start(Context context, LogModel log) {
        context.startActivity(new Intent(context, LogActivity.class).putExtra("log", log));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("记录", ((LogModel) getIntent().getSerializableExtra("log")).content);
    }
}
