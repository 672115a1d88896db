/*
 * A LitePal row that also implements Serializable, so LogActivity can receive it whole as an
 * intent extra.
 */
package jzfd.ddqaas.oxebhsq.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/** A note the user wrote. */
public class LogModel extends LitePalSupport implements Serializable {
    public long id;
    public String content;

    public long getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
