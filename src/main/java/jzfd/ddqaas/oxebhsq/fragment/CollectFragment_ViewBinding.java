/*
 * Assigns CollectFragment's rv and flFeed from the inflated source view, looking each one up by id
 * and casting it to the field's type. findRequiredViewAsType raises an error naming the field if
 * either view is missing or has another type.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.ddqaas.oxebhsq.R;

public class CollectFragment_ViewBinding implements Unbinder {

    @UiThread
    public CollectFragment_ViewBinding(final CollectFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
