package jzfd.ddqaas.oxebhsq.entity;

import org.litepal.crud.LitePalSupport;

/** A novel: its name, its type (武侠, 玄幻, 青春, 盗墓 or 科幻) and its content. */
public class XsModel extends LitePalSupport {
    public String name;
    public String type;
    public String content;
}
