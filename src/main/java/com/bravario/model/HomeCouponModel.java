/*
 * Wraps a list of ReceivableCouponModel entries and fixes the view type at 10 by passing it to the
 * superclass constructor. The list stays null until setModelList is called.
 */
package com.bravario.model;

import java.util.List;

/**
 * 首页，优惠券
 */
public class HomeCouponModel extends BaseViewTypeModel{
    public HomeCouponModel(){
        super(10);
    }

    /**
     * 优惠券
     */
    private List<ReceivableCouponModel> modelList;

    public List<ReceivableCouponModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<ReceivableCouponModel> modelList) {
        this.modelList = modelList;
    }
}
