/*
 * Binds Zd1Fragment's five views into its fields by resource id and sends clicks on one view to
 * onClick through a debounced listener.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Zd1Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Zd1Fragment_ViewBinding(final Zd1Fragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, 2131231198, "field 'rv'", RecyclerView.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, 2131230940, "field 'fl_feed'", FrameLayout.class);
        target.search = Utils.findRequiredViewAsType(source, 2131231211, "field 'search'", EditText.class);
        target.checkList = Utils.findRequiredViewAsType(source, 2131230845, "field 'checkList'", RecyclerView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, 2131231199, "field 'rv1'", RecyclerView.class);
        // onClick sets a pending action only when this view's id equals R.id.ll_search. Otherwise
        // it still calls deferAction with whatever action was already pending.
        View view = Utils.findRequiredView(source, 2131231149, "method 'onClick'");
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
