/*
 * Response wrapper for paged lists. It inherits Status and Msg from BaseResponseModel and adds a
 * typed result list with page number, page count, total and an extra string. T is the element type
 * of the list.
 */
package com.bravario.model;

import java.util.List;

public class BaseListResModel<T> extends BaseResponseModel {

    /**
     * Null until setResult is called. The setter stores the list reference as given.
     */
    private List<T> Result;
    private int PageNumber;
    private int PageCount;                                  //总页数
    private int Total;                                      //总数
    /**
     * Kept as a raw String. This class never parses or interprets it.
     */
    private String ExtModel;

    public List<T> getResult() {
        return Result;
    }

    public void setResult(List<T> result) {
        Result = result;
    }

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

    public String getExtModel() {
        return ExtModel;
    }

    public void setExtModel(String value) {
        ExtModel = value;
    }
}
