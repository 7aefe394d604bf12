/*
 * Immutable home entrance entry. Its name, icon URL, position and type are all fixed by the
 * constructor, and the getters only read them back.
 */
package com.bravario.model;

/**
 * 首页,入口 (type 1 区域, 2 固定入口)
 */
public class HomeEntranceItemModel {
    private String name;
    private String iconUrl;
    private int position;
    private int type;

    public HomeEntranceItemModel(String name, String iconUrl, int position, int type) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.position = position;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
