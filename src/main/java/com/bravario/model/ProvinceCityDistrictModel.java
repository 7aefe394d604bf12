/*
 * Models one node of a nested region tree. ChildCate holds nodes of this same class, so nodes can
 * nest to any depth. ParentId and the child list are set separately, and nothing keeps them
 * consistent.
 */
package com.bravario.model;

import java.util.List;

public class ProvinceCityDistrictModel {
    private List<ProvinceCityDistrictModel> ChildCate;
    private int Id;
    private int ParentId;
    /**
     * TextName starts as an empty string, so getTextName returns non-null until a caller passes
     * null to the setter. ChildCate has no such default and starts as null.
     */
    private String TextName = "";
    private int TextValue;


    public List<ProvinceCityDistrictModel> getChildCate() {
        return ChildCate;
    }

    public void setChildCate(List<ProvinceCityDistrictModel> childCate) {
        ChildCate = childCate;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getTextName() {
        return TextName;
    }

    public void setTextName(String textName) {
        TextName = textName;
    }

    public int getTextValue() {
        return TextValue;
    }

    public void setTextValue(int textValue) {
        TextValue = textValue;
    }
}
