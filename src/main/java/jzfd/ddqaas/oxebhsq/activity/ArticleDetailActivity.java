/*
 * start passes the whole DataModel as a Serializable extra, and onCreate casts it back and shows
 * its title with no content.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.entity.DataModel;

/** A copy text with its image. */
public class ArticleDetailActivity extends TextActivity {
    public static void start(Context context, DataModel data) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("data", data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataModel data = (DataModel) getIntent().getSerializableExtra("data");
        // show has to come first, because it sets activity_text, and the iv view is looked up in
        // that layout on the next line.
        show(data.title, null);
        ((ImageView) findViewById(R.id.iv)).setImageURI(Uri.parse(data.img));
    }
}
