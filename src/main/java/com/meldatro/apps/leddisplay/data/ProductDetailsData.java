/*
 * Plain holder of one store product's title, description and price, all kept as strings and filled
 * and read through setters and getters, with no checks or logic of its own.
 */
package com.meldatro.apps.leddisplay.data;

/** A store product as cached in preferences (PLAY_STORE_*_BILLING_INFO, keyed by product id). */
public class ProductDetailsData {
    private String title;
    private String description;
    /**
     * The store's price text, shown as it is in the remove-ads screen; nothing here parses it.
     */
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
