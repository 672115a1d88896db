package jzfd.ddqaas.oxebhsq.entity;

import org.litepal.crud.LitePalSupport;

/** A book on the shelf: its name and the path of its text file. */
public class BookModel extends LitePalSupport {
    public long id;
    public String name;
    public String path;
}
