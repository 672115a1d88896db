/*
 * Assigns LogFragment's six view fields by id from the inflated source view and casts each view to
 * its declared type: the list, the input, the ad container, the save and clear buttons, and the
 * counter. findRequiredViewAsType raises an error naming the field when an id is missing or its
 * view has another type. fragment_log must therefore provide all six views. unbind is empty, so
 * the fields keep their views after it is called.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.ddqaas.oxebhsq.R;

public class LogFragment_ViewBinding implements Unbinder {
    @UiThread
    public LogFragment_ViewBinding(final LogFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qibSave = Utils.findRequiredViewAsType(source, R.id.qib_save, "field 'qibSave'", QMUIAlphaImageButton.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.qibClear = Utils.findRequiredViewAsType(source, R.id.qib_clear, "field 'qibClear'", QMUIAlphaImageButton.class);

    }

    @Override
    public void unbind() {
    }
}
