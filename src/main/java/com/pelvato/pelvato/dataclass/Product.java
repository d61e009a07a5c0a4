/*
 * Holds five string fields that Gson fills by matching JSON keys to field names, so renaming a
 * field stops it from being parsed, and a key that an article lacks leaves its getter returning
 * null.
 */
package com.pelvato.pelvato.dataclass;

/**
 * One item of newsapi's "articles" array, as Gson fills it for a channel's article list.
 */
public class Product {
    private String author;
    private String title;
    private String description;
    private String url;
    private String urlToImage;

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }
}
