/*
 * Holds a group-buy section with view type 4: an item list, a list of tab models and a server date
 * string. Each of the three stays null until its setter runs.
 */
package com.bravario.model;

import java.util.List;

/**
 * 首页，限时团购
 */
public class HomeGroupBuyModel extends BaseViewTypeModel{

    public HomeGroupBuyModel(){
        setViewType(4);
    }

    /**
     * 限时团购
     */
    private List<GroupBuyItemModel> groupBuyItemModelList;

    /**
     * TAB的内容
     */
    private List<HomeGroupBuyTabModel> modelList;

    /**
     * 服务器时间
     */
    private String serverDate;

    public List<GroupBuyItemModel> getGroupBuyItemModelList() {
        return groupBuyItemModelList;
    }

    public void setGroupBuyItemModelList(List<GroupBuyItemModel> groupBuyItemModelList) {
        this.groupBuyItemModelList = groupBuyItemModelList;
    }

    /**
     * The tab list uses the same HomeGroupBuyTabModel element type as the tab list in
     * HomeSeckillModel.
     */
    public List<HomeGroupBuyTabModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<HomeGroupBuyTabModel> modelList) {
        this.modelList = modelList;
    }

    public String getServerDate() {
        return serverDate;
    }

    /**
     * serverDate is kept as raw text, with no parsing or time handling done here.
     */
    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }
}
