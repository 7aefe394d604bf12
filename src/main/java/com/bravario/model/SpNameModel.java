/*
 * List item fixed to view type 41 that holds one name string.
 */
package com.bravario.model;

/**
 * 搜索结果,限时促销名称
 */
public class SpNameModel extends BaseViewTypeModel {
    private String spName;

    public SpNameModel(String spName) {
        setViewType(41);
        this.spName = spName;
    }

    public String getSpName() {
        return spName;
    }
}
