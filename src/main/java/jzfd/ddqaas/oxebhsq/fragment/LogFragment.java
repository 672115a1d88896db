/*
 * Lets the user type short text entries, save them as LogModel rows through LitePal, list them
 * newest first and delete one through a QMUIDialog shown on long press. The save button and row
 * taps only set pendingAction or selectedLog and call deferAction. runDeferredAction then posts
 * handleSave, which acts on those fields and resets them to null and -1. A counter next to the
 * input updates on every text change, and the list is re-queried on creation and on each onResume.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.activity.CopyActivity;
import jzfd.ddqaas.oxebhsq.activity.LogActivity;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;
import jzfd.ddqaas.oxebhsq.adapter.LogAdapter;
import jzfd.ddqaas.oxebhsq.entity.LogModel;

import org.litepal.LitePal;

public class LogFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_save)
    QMUIAlphaImageButton qibSave;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.qib_clear)
    QMUIAlphaImageButton qibClear;

    private LogAdapter logAdapter;
    private List<LogModel> logList;
    // -1 = open the selected log, 5 = save the entered text
    private int pendingAction = -1;
    /**
     * Row tapped before the pending run. While pendingAction is still -1, this value makes
     * handleSave open LogActivity.
     */
    private LogModel selectedLog;

    private void deleteLog(int position, QMUIDialog dialog, int which) {
        // The row id is read from the adapter at the long-pressed position before the adapter call
        // on the next line, and LitePal deletes the database row by that id.
        LitePal.delete(LogModel.class, logAdapter.getItem(position).getId());
        logAdapter.removeAt(position);
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setMessage("确定要删除吗？")
                .addAction("取消", (dialog, which) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> deleteLog(position, dialog, which))
                .show();
        // Returning true marks the long press as handled.
        return true;
    }

    private void loadLogs() {
        logList = LitePal.order("id desc").find(LogModel.class);
        logAdapter.setList(logList);
    }

    private void handleSave() {
        switch (pendingAction) {
            // -1 is both the idle value and the open-log case. With no selectedLog, for example
            // right after a reset, nothing happens.
            case -1:
                if (selectedLog != null) {
                    LogActivity.start(context, selectedLog);
                }
                break;
            case 5:
                String content = etDes.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the tip instead of saving a blank row.
                if (TextUtils.isEmpty(content) || content.length() <= 0) {
                    showTip("请输入内容");
                    break;
                }
                LogModel model = new LogModel();
                model.setContent(content);
                model.save();
                // The input is cleared after saving, then the list is reloaded so the new row
                // appears at the top of the id-descending list.
                etDes.setText("");
                loadLogs();
                break;
            default:
                CopyActivity.start(context,pendingAction);
                break;
        }
        // Both fields are reset on every path, including the empty-input tip, so each click acts
        // at most once.
        selectedLog = null;
        pendingAction = -1;
    }

    private void onSaveClick(View view) {
        pendingAction = 5;
        deferAction();
    }

    private void onClearClick(View view) {
        etDes.setText("");
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedLog = logAdapter.getItem(position);
        deferAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initViews() {
        initAd(flFeed);
        qibSave.setOnClickListener(view -> onSaveClick(view));
        qibClear.setOnClickListener(view -> onClearClick(view));
        etDes.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int length = etDes.getText().length();
                // The counter reads the field's current length rather than the callback arguments,
                // so deletions are counted too. For example, twelve characters show "12/1000".
                num.setText(length + "/1000");
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        logAdapter = new LogAdapter();
        rv.setAdapter(logAdapter);
        logAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        logAdapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
        logAdapter.setEmptyView(R.layout.empty_layout);
        loadLogs();
    }

    @Override
    protected void runDeferredAction() {
        flFeed.post(() -> handleSave());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is re-queried on each return to the foreground, so rows changed while the
        // fragment was away are shown.
        loadLogs();
    }
}
