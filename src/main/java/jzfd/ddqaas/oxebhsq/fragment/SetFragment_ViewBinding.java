/*
 * Binds SetFragment's top bar field and attaches a debounced listener to each of five row views.
 * Every listener forwards its click to viewClick, which tells the rows apart by view id.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.ddqaas.oxebhsq.R;

public class SetFragment_ViewBinding   implements Unbinder {
    @UiThread
    public SetFragment_ViewBinding(final SetFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // findRequiredView fails when the layout has no view with this id, so every row bound here
        // must exist in the inflated layout.
        View view = Utils.findRequiredView(source, R.id.rl_suggest, "method 'viewClick'");
        // Each row gets its own listener instance, but all of them call the single viewClick.
        // Adding a row therefore needs both a binding here and a case in viewClick's switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_self_ad, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
