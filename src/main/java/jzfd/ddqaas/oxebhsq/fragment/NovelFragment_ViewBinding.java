/*
 * Wires a NovelFragment to its inflated layout. The constructor finds each view by resource id,
 * stores it in the matching field of the target, and sends clicks on one view to the fragment's
 * onClick.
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

import com.youth.banner.Banner;

import jzfd.ddqaas.oxebhsq.R;

public class NovelFragment_ViewBinding implements Unbinder {
    @UiThread
    public NovelFragment_ViewBinding(final NovelFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.check_list, "field 'checkList'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        View view = Utils.findRequiredView(source, R.id.tv_ad_select, "method 'onClick'");
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so a rapid double tap runs onClick only once.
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
