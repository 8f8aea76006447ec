package com.meldatro.apps.leddisplay.data;

/** One font of res/raw/fontlist; select is 1 for the saved font. */
public class FontData {
    private String name;
    private int select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
