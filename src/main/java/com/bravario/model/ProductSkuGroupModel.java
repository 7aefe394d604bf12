package com.bravario.model;

import java.util.List;

public class ProductSkuGroupModel {
    private String groupName;
    private List<ProductSkuNameModel> modelList;
    /**
     * Keeps the given list itself, not a copy, so later changes to that list show here. A null
     * list is kept as null.
     */
    public ProductSkuGroupModel(String groupName , List<ProductSkuNameModel> modelList){
        this.groupName = groupName;
        this.modelList = modelList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<ProductSkuNameModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<ProductSkuNameModel> modelList) {
        this.modelList = modelList;
    }
}
