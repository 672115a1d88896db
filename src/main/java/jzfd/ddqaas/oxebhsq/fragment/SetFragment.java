/*
 * Settings screen whose rows open the feedback, about, personalized-ad and privacy screens or
 * share a promotional message through the system. All five rows go through one click handler,
 * which picks an Intent by view id and starts it at the end.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.activity.AboutActivity;
import jzfd.ddqaas.oxebhsq.activity.FeedbackActivity;
import jzfd.ddqaas.oxebhsq.activity.PrivacyActivity;
import jzfd.ddqaas.oxebhsq.activity.SetPersonalizedActivity;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;

public class SetFragment
        extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }
    @Override
    protected void initViews() {


    }

    @OnClick({R.id.rl_suggest, R.id.rl_about, R.id.rl_share, R.id.rl_self_ad, R.id.rl_privacy})
    public void viewClick(View v) {
        // This stays null for rows that open no activity here, such as share or an unmatched id,
        // so the null check at the end skips startActivity for them.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_suggest:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case R.id.rl_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case R.id.rl_share:
                shareText(activity, "这么有趣的APP,赶快搜索" + activity.getString(R.string.app_name) + "来下载体验下吧!");
                break;
            case R.id.rl_self_ad:
                intent = new Intent(activity, SetPersonalizedActivity.class);
                break;
            case R.id.rl_privacy:
                // Returns at once because PrivacyActivity.start launches the screen itself, so no
                // intent is built.
                PrivacyActivity.start(activity, 0);
                return;
            default:

                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    public static void shareText(Context context, String text) {
        // Builds a plain-text ACTION_SEND and wraps it in a system chooser titled with the app
        // name, so the user picks the receiving app. setFlags replaces any flags already on the
        // intent.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        send.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.app_name)));
    }
}
