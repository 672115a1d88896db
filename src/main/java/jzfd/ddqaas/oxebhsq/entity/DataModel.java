package jzfd.ddqaas.oxebhsq.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/** A copy text with its image and tag; state 1 means collected. */
public class DataModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String img;
    public String tag;
    public int state;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }
}
