/*
 * Assigns TagFragment's feed container and two lists from the inflated layout by resource id. No
 * click listeners are bound here; the fragment wires item clicks through its adapters instead.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.ddqaas.oxebhsq.R;

public class TagFragment_ViewBinding implements Unbinder {
    @UiThread
    public TagFragment_ViewBinding(TagFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.check_list, "field 'checkList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
