/*
 * The copy texts (DataModel) stored by LitePal: all of them, the collected ones, those of a tag,
 * and the change of an entry's collected state, which is announced with a RefreshEvent.
 */
package jzfd.ddqaas.oxebhsq.data;

import java.util.List;

import jzfd.ddqaas.oxebhsq.entity.DataModel;
import jzfd.ddqaas.oxebhsq.entity.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class DataRepository {
    public static List<DataModel> getAllData() {
        return LitePal.findAll(DataModel.class);
    }

    public static List<DataModel> getCollectList() {
        return LitePal.where("state = ?", "1").find(DataModel.class);
    }

    public static List<DataModel> queryByTag(String tag) {
        return LitePal.where("tag = ?", tag).find(DataModel.class);
    }

    public static void updateState(long id, int state) {
        for (DataModel data : LitePal.where("id = ?", String.valueOf(id)).find(DataModel.class)) {
            data.state = state;
            data.save();
        }
        EventBus.getDefault().post(new RefreshEvent());
    }
}
