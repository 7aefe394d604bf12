/*
 * Holds one page of collected products along with PageNumber, PageCount and Total, all as supplied
 * by whoever fills the object.
 */
package com.bravario.model;

import java.util.List;

public class CollectListResultModel {

    private int PageNumber;
    private int PageCount;
    private int Total;
    private List<CollectProductItemModel> CollectList;

    /**
     * Returns the list as stored, null until set; its size is not checked against Total or the
     * page fields.
     */
    public List<CollectProductItemModel> getCollectList() {
        return CollectList;
    }

    public void setCollectList(List<CollectProductItemModel> CollectList) {
        this.CollectList = CollectList;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int PageNumber) {
        this.PageNumber = PageNumber;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

}
