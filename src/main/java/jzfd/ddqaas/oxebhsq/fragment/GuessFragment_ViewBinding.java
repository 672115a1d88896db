/*
 * Binds GuessFragment's flFeed by id and routes clicks on tv_ad_close to onClick, so the layout
 * must contain both views. The listener is a DebouncingOnClickListener, so doClick forwards one
 * tap and drops rapid repeat taps.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jzfd.ddqaas.oxebhsq.R;

public class GuessFragment_ViewBinding implements Unbinder {
    @UiThread
    public GuessFragment_ViewBinding(final GuessFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_ad_close, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
