/*
 * Assigns CopyFragment's rv and fl_feed by id from the inflated source view, casting each view to
 * its field type. findRequiredViewAsType raises an error naming the field when either view is
 * missing or has the wrong type.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.ddqaas.oxebhsq.R;

public class CopyFragment_ViewBinding implements Unbinder {
    @UiThread
    public CopyFragment_ViewBinding(final CopyFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
