/*
 * Base of the app's nine screens: inflates getLayoutId(), binds it with ButterKnife, keeps the
 * host activity and context and calls initViews(). initAd is the feed-ad slot and deferAction the
 * place of an interstitial ad. No ad network is built into this app, so the slot stays empty and
 * deferAction runs runDeferredAction at once, as if the ad had closed.
 */
package jzfd.ddqaas.oxebhsq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class AdFragment extends Fragment {
    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        activity = requireActivity();
        context = requireContext();
        ButterKnife.bind(this, view);
        initViews();
    }

    /** The feed-ad slot: stays empty, as no ad network is built in. */
    protected void initAd(FrameLayout container) {
    }

    protected void deferAction() {
        runDeferredAction();
    }

    /** Runs the action that deferAction put off. */
    protected void runDeferredAction() {
    }

    protected void showTip(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
