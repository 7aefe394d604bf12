/*
 * Holds a seckill section with view type 5: a server date string, a tab list, a list of
 * HomeSeckillProductModel items and an int countdown.
 */
package com.bravario.model;

import java.util.List;

/**
 * 首页，限时秒杀
 */
public class HomeSeckillModel extends BaseViewTypeModel{
    public HomeSeckillModel(){
        setViewType(5);
    }

    /**
     * 服务器时间
     */
    private String severDate;

    /**
     * TAB栏
     */
    private List<HomeGroupBuyTabModel> modelList;

    /**
     * 秒杀商品集合
     */
    private List<HomeSeckillProductModel> productModelList;


    /**
     * 倒计时
     */
    private int countDown;


    public String getSeverDate() {
        return severDate;
    }

    public void setSeverDate(String severDate) {
        this.severDate = severDate;
    }

    /**
     * The tab list shares the HomeGroupBuyTabModel element type with HomeGroupBuyModel. The server
     * date field here is named severDate, so its accessors are getSeverDate and setSeverDate.
     */
    public List<HomeGroupBuyTabModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<HomeGroupBuyTabModel> modelList) {
        this.modelList = modelList;
    }

    public List<HomeSeckillProductModel> getProductModelList() {
        return productModelList;
    }

    public void setProductModelList(List<HomeSeckillProductModel> productModelList) {
        this.productModelList = productModelList;
    }

    /**
     * countDown defaults to 0, and only the setter ever changes it in this class.
     */
    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }
}
