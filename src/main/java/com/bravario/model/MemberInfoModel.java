/*
 * Immutable member-info row: title and info are set once by the constructor and only read
 * afterwards.
 */
package com.bravario.model;

/**
 * 会员信息行: 标题 + 内容
 */
public class MemberInfoModel {
    private String title;
    private String info;

    public MemberInfoModel(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
