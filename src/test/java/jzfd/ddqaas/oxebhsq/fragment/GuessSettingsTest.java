/*
 * Covers the guess screen reached from tab 7, the settings rows on tab 8 and the screens they
 * open, the feedback form, and the personalized switch. Screens named by an intent are built with
 * open, and the intent a tap starts is read back with nextStarted.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.activity.AboutActivity;
import jzfd.ddqaas.oxebhsq.activity.FeedbackActivity;
import jzfd.ddqaas.oxebhsq.activity.PrivacyActivity;
import jzfd.ddqaas.oxebhsq.activity.SetPersonalizedActivity;
import jzfd.ddqaas.oxebhsq.entity.XsModel;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

public class GuessSettingsTest extends AppTest {
    /**
     * Types name into the answer box and submits it.
     */
    private static void answer(Activity guess, String name) {
        ((EditText) guess.findViewById(R.id.et_answer)).setText(name);
        guess.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void guessTheNamesOfTheTombNovels() throws Exception {
        start();
        tab(7, GuessFragment.class).requireView().findViewById(R.id.tv_ad_close).performClick();
        idle();
        Activity guess = open(nextStarted());
        // The expected order is this LitePal query for a type of exactly 盗墓, whose first row the
        // guess screen shows first.
        List<XsModel> tomb = LitePal.where("type = ?", "盗墓").find(XsModel.class);
        assertEquals(tomb.get(0).content, text(guess, R.id.tv_content));
        // Spaces around a correct name still count as correct, and the screen then moves on to the
        // second novel.
        answer(guess, " " + tomb.get(0).name + " ");
        assertEquals("回答正确：" + tomb.get(0).name, text(guess, R.id.tv_result));
        assertEquals(tomb.get(1).content, text(guess, R.id.tv_content));
        // Repeating the first name against the second novel is wrong, and the result names the
        // second novel.
        answer(guess, tomb.get(0).name);
        assertEquals("回答错误，答案是：" + tomb.get(1).name, text(guess, R.id.tv_result));
    }

    /**
     * Taps the settings view with id and returns the intent that tap started, or null when it
     * started none.
     */
    private Intent row(SetFragment settings, int id) {
        settings.requireView().findViewById(id).performClick();
        idle();
        return nextStarted();
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        start();
        SetFragment settings = tab(8, SetFragment.class);
        // The feedback and personalized-ad rows are only checked for the screen they name; about
        // and privacy are opened to check their text.
        assertEquals(FeedbackActivity.class.getName(), row(settings, R.id.rl_suggest).getComponent().getClassName());
        Activity about = open(row(settings, R.id.rl_about));
        assertEquals(AboutActivity.class, about.getClass());
        assertEquals("版本 1.0", text(about, R.id.tv_content));
        assertEquals(SetPersonalizedActivity.class.getName(), row(settings, R.id.rl_self_ad).getComponent().getClassName());
        Activity privacy = open(row(settings, R.id.rl_privacy));
        assertEquals(PrivacyActivity.class, privacy.getClass());
        assertEquals(app.getString(R.string.privacy_text), text(privacy, R.id.tv_content));
        // Share goes through a chooser whose inner intent carries a message built around the
        // app_name string.
        Intent share = row(settings, R.id.rl_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String shared = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("这么有趣的APP,赶快搜索" + app.getString(R.string.app_name) + "来下载体验下吧!", shared);
    }

    @Test
    public void feedbackNeedsTextThenGoesToTheChooser() throws Exception {
        Activity feedback = open(new Intent(app, FeedbackActivity.class));
        feedback.findViewById(R.id.btn_send).performClick();
        // Sending with an empty box shows a toast and starts no intent.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望加夜间模式");
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals("希望加夜间模式", nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void personalizedSwitchIsKeptWhenReopened() throws Exception {
        // Unchecking the switch on one instance must carry over to a freshly opened one.
        Activity first = open(new Intent(app, SetPersonalizedActivity.class));
        ((CompoundButton) first.findViewById(R.id.sw_personalized)).setChecked(false);
        Activity second = open(new Intent(app, SetPersonalizedActivity.class));
        assertFalse(((CompoundButton) second.findViewById(R.id.sw_personalized)).isChecked());
    }
}
