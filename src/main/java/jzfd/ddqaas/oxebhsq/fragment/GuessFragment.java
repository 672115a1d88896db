/*
 * Shows a feed ad slot and handles taps on a single bound view. onClick records the tapped view id
 * and calls deferAction. The handleResult step, posted later by runDeferredAction, opens
 * GuessActivity with argument 3 when the id is tv_ad_close.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.activity.GuessActivity;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;

public class GuessFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private int selectedId = -1;

    private void handleResult() {
        if (selectedId != -1) {
            if (selectedId == R.id.tv_ad_close) {
                GuessActivity.start(context, 3);
            }
        }
        // The id is reset whatever it was, so ids other than tv_ad_close are dropped without any
        // effect.
        selectedId = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guess;
    }

    @Override
    protected void initViews() {
        initAd(flFeed);
    }

    @Override
    protected void runDeferredAction() {
        flFeed.post(() -> handleResult());
    }

    @OnClick
    public void onClick(View v) {
        selectedId = v.getId();
        deferAction();
    }
}
