/*
 * Account-info row whose title is fixed at construction. Its content can be replaced later through
 * setContent.
 */
package com.bravario.model;

/**
 * 开户信息行: 标题 + 内容
 */
public class OpenAccountInfoModel {
    private String title;
    private String content;

    public OpenAccountInfoModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
