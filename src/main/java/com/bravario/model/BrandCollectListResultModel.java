/*
 * Holds one page of collected brands: a list of BrandLibItemModel plus page number, page count and
 * total. It carries the same paging fields as BaseListResModel but does not extend it, and it has
 * no status or message.
 */
package com.bravario.model;

import java.util.List;

public class BrandCollectListResultModel {

    /**
     * Null until setCollectList is called. The setter stores the caller's list reference itself.
     */
    private List<BrandLibItemModel> CollectList;
    private int PageNumber;
    private int PageCount;
    private int Total;

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int value) {
        PageNumber = value;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int value) {
        PageCount = value;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int value) {
        Total = value;
    }

    public List<BrandLibItemModel> getCollectList() {
        return CollectList;
    }

    public void setCollectList(List<BrandLibItemModel> collectList) {
        CollectList = collectList;
    }
}
