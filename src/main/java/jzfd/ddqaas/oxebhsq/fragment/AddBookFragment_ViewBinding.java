/*
 * Assigns AddBookFragment's four view fields by looking up each id in the inflated source view and
 * casting the view to the field's type. findRequiredViewAsType fails with a message naming the
 * field if an id is missing or its view has another type. The layout must therefore contain rv,
 * search, fl_feed and qib_add.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.ddqaas.oxebhsq.R;

public class AddBookFragment_ViewBinding implements Unbinder
{
    @UiThread
    public AddBookFragment_ViewBinding(final AddBookFragment target, View source)
    {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind()
    {
    }
}
