/*
 * Holds two refresh flags, one for the order list and one for the group-buy order list, in a
 * single instance built when the class loads and reached through getInstance; one caller sets a
 * flag and another reads it later, and a flag stays true until something writes false.
 */
package com.bravario.common.util;

/***
 * 用于控制刷新
 */
public class RefreshController {



    private static final RefreshController ourInstance = new RefreshController();

    public static RefreshController getInstance() {
        return ourInstance;
    }

    private RefreshController() {
    }

    private boolean shouldOrderListRefresh = false;

    private boolean shouldGroupBuyOrderListRefresh = false;


    public boolean isShouldOrderListRefresh() {
        return shouldOrderListRefresh;
    }

    public void setShouldOrderListRefresh(boolean shouldOrderListRefresh) {
        this.shouldOrderListRefresh = shouldOrderListRefresh;
    }


    public boolean isShouldGroupBuyOrderListRefresh() {
        return shouldGroupBuyOrderListRefresh;
    }

    public void setShouldGroupBuyOrderListRefresh(boolean shouldGroupBuyOrderListRefresh) {
        this.shouldGroupBuyOrderListRefresh = shouldGroupBuyOrderListRefresh;
    }
}
