/*
 * Shows the stored BookModel rows from LitePal in a horizontally scrolling grid, filters them by
 * name from the search box, and opens either a tapped book or the add-book screen. A book tap or
 * an add-button tap only stores a pendingAction code, plus the position for a book, and calls
 * deferAction. The navigation itself happens later, when runDeferredAction posts runPendingAction
 * onto the RecyclerView. The full list is re-queried on every onResume, so rows saved elsewhere
 * appear when the fragment comes back to the foreground.
 */
package jzfd.ddqaas.oxebhsq.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

import jzfd.ddqaas.oxebhsq.R;
import jzfd.ddqaas.oxebhsq.activity.AddBookActivity;
import jzfd.ddqaas.oxebhsq.activity.TurnBookActivity;
import jzfd.ddqaas.oxebhsq.ad.AdFragment;
import jzfd.ddqaas.oxebhsq.adapter.BookAddAdapter;
import jzfd.ddqaas.oxebhsq.entity.BookModel;

import org.litepal.LitePal;

public class AddBookFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;

    private BookAddAdapter bookAdapter;
    // 0 = open the selected book, 1 = add a new book
    private int pendingAction = -1;
    /**
     * Adapter position of the last tapped book. Only case 0 of runPendingAction reads it, and
     * onBookClick always sets it first.
     */
    private int selectedPosition = -1;

    private void searchBooks() {
        String keyword = search.getText().toString();
        // The % on both sides matches the keyword anywhere in the name, so "ring" matches "Rings".
        // An empty box never reaches this query because onSearchKey sends it to loadAllBooks.
        List<BookModel> books = LitePal.where("name like ?", "%" + keyword + "%").find(BookModel.class);
        bookAdapter.setList(books);
    }

    private void loadAllBooks() {
        List<BookModel> books = LitePal.findAll(BookModel.class);
        bookAdapter.setList(books);
    }

    private void runPendingAction() {
        // The initial value -1 matches no case, so a deferred run before any click does nothing.
        switch (pendingAction) {
            case 0:
                // The item is looked up again at selectedPosition when the posted runnable runs,
                // so the list must still hold that position.
                TurnBookActivity.start(activity, bookAdapter.getItem(selectedPosition).name, bookAdapter.getItem(selectedPosition).path, bookAdapter.getItem(selectedPosition).id);
                break;
            case 1:
                startActivity(new Intent(activity, AddBookActivity.class));
                break;
        }
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key-down runs the query, so the matching key-up does not run it a second
        // time.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (search.getText().toString().isEmpty()) {
                    loadAllBooks();
                } else {
                    searchBooks();
                }
                QMUIKeyboardHelper.hideKeyboard(search);
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles it.
        return false;
    }

    private void onBookClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        pendingAction = 0;
        selectedPosition = position;
        deferAction();
    }

    private void onAddClick(View view) {
        pendingAction = 1;
        deferAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_book;
    }

    @Override
    protected void initViews() {

        search.setOnKeyListener((v, keyCode, event) -> onSearchKey(v, keyCode, event));

        initAd(fl_feed);
        // With HORIZONTAL orientation the span count 4 is the number of rows, and the grid scrolls
        // sideways.
        rv.setLayoutManager(new GridLayoutManager(activity, 4, RecyclerView.HORIZONTAL, false));
        bookAdapter = new BookAddAdapter();
        rv.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener((adapter, view, position) -> onBookClick(adapter, view, position));

        qibAdd.setOnClickListener(view -> onAddClick(view));
    }

    @Override
    protected void runDeferredAction() {
        rv.post(() -> runPendingAction());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAllBooks();
    }
}
