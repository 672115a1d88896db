package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import jzfd.ddqaas.oxebhsq.entity.XsModel;

import org.litepal.LitePal;

/** The novels whose name contains the keyword, shown as NovelActivity shows a category. */
public class SearchNovelActivity extends NovelActivity {
    public static void start(Context context, String keyword) {
        context.startActivity(new Intent(context, SearchNovelActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected List<XsModel> query() {
        return LitePal.where("name like ?", "%" + getIntent().getStringExtra("keyword") + "%").find(XsModel.class);
    }
}
