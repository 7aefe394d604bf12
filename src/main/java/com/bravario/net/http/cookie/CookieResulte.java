/*
 * Holds one cached result. Its URL and id are fixed at construction, while the result text and
 * save time can be updated. CookieDbUtil keys its storage on getUrl.
 */
package com.bravario.net.http.cookie;

/**
 * 一条缓存的接口结果：地址、结果文本、保存时间
 */
public class CookieResulte {

    private Long id;
    private String url;
    private String resulte;
    private long time;

    public CookieResulte(Long id, String url, String resulte, long time) {
        this.id = id;
        this.url = url;
        this.resulte = resulte;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public String getResulte() {
        return resulte;
    }

    public void setResulte(String resulte) {
        this.resulte = resulte;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
