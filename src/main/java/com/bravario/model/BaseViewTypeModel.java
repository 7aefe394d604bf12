/*
 * Carries the viewType int. The no-argument constructor leaves it at 0 until a subclass or caller
 * calls setViewType.
 */
package com.bravario.model;

/**
 * 列表项的基类, viewType 决定列表中用哪种 ViewHolder 显示
 */
public class BaseViewTypeModel {
    private int viewType;

    public BaseViewTypeModel() {
    }

    public BaseViewTypeModel(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
