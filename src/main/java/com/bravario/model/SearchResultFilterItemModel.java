/*
 * Immutable filter option. Its id, display name and type code are set once by the constructor and
 * only read afterwards.
 */
package com.bravario.model;

/**
 * 搜索筛选项 (type 1 品牌, 2 品类, 3 区域, 4 关键字, 5 条码)
 */
public class SearchResultFilterItemModel {
    private int id;
    private String name;
    private int type;

    public SearchResultFilterItemModel(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
