/*
 * Groups a list of ChildSkuModel items under one name. The constructor and setter keep the list
 * reference passed in, not a copy, so later changes to that list show through getModelList.
 */
package com.bravario.model;

import java.util.List;

public class ProductSkuGroupModel {
    private String groupName;
    private List<ChildSkuModel> modelList;
    public ProductSkuGroupModel(String groupName , List<ChildSkuModel> modelList){
        this.groupName = groupName;
        this.modelList = modelList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<ChildSkuModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<ChildSkuModel> modelList) {
        this.modelList = modelList;
    }
}
