/*
 * The application: sets LitePal up, fills its tables from the asset files on the first start and
 * copies texts to the clipboard for the screens.
 */
package jzfd.ddqaas.oxebhsq;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jzfd.ddqaas.oxebhsq.entity.DataModel;
import jzfd.ddqaas.oxebhsq.entity.XsModel;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set at the start of onCreate; getInstance returns null before the Application has been
     * created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must come before the findAll calls below, which read the database that LitePal sets up
        // here.
        LitePal.initialize(this);
        // Seeds only while the table is empty, so the asset rows go in on the first start and are
        // not duplicated on later starts.
        if (LitePal.findAll(XsModel.class).isEmpty()) {
            // Each row must hold at least three tab-separated fields: name, type and content. A
            // shorter row throws ArrayIndexOutOfBoundsException, and onCreate fails.
            for (String[] row : readRows("novels.txt")) {
                XsModel novel = new XsModel();
                novel.name = row[0];
                novel.type = row[1];
                novel.content = row[2];
                novel.save();
            }
        }
        if (LitePal.findAll(DataModel.class).isEmpty()) {
            // Every entry shows the same placeholder image.
            String img = "android.resource://" + getPackageName() + "/mipmap/pic";
            // Only tag and title come from the file; state keeps its default 0, so no entry starts
            // out collected.
            for (String[] row : readRows("data.txt")) {
                DataModel data = new DataModel();
                data.tag = row[0];
                data.title = row[1];
                data.img = img;
                data.save();
            }
        }
    }

    /** The lines of an asset file, each split at its tabs. */
    private List<String[]> readRows(String asset) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(asset), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // split drops trailing empty fields, so a line "x", tab, "y", tab gives two
                // fields, and an empty line gives one.
                rows.add(line.split("\t"));
            }
        } catch (IOException e) {
            // A missing or unreadable asset stops startup with an unchecked exception instead of
            // carrying on without rows.
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
    }
}
