package com.elteto.leheyonghu.model;

/**
 * One banner image, by its address.
 */
public class ImageInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
