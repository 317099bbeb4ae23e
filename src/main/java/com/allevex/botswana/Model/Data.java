/*
 * Holds one listing as four values that are fixed when it is built, since they are set only in the
 * constructor and nothing changes them afterwards.
 */
package com.allevex.botswana.Model;

/**
 * One listing site: its title, its logo as a drawable resource id, its address and a description.
 */
public class Data {

    private String title;
    /**
     * A drawable resource id, not an address; the screens pass it between them as its decimal
     * string.
     */
    private int img;
    private String url;
    private String description;

    public Data(String title, int img, String url, String description) {
        this.title = title;
        this.img = img;
        this.url = url;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
