/*
 * Builds a fixed entrance section. The constructor sets view type 2 after the superclass's
 * no-argument constructor, then fills a list of four HomeEntranceItemModel entries that
 * setItemModelList can replace wholesale.
 */
package com.bravario.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Model
 */
public class HomeEntranceModel extends BaseViewTypeModel{

    public HomeEntranceModel(){
        setViewType(2);

        itemModelList = new ArrayList<>();

        itemModelList.add(new HomeEntranceItemModel("新品速选", "asset:///demo_entrance1.png",0, 2));
        itemModelList.add(new HomeEntranceItemModel("热卖爆品", "asset:///demo_entrance2.png",1, 2));
        itemModelList.add(new HomeEntranceItemModel("优惠商品", "asset:///demo_entrance3.png",2, 2));
        itemModelList.add(new HomeEntranceItemModel("所有商品", "asset:///demo_entrance4.png",3, 2));
    }

    /**
     * 入口实体列表
     */
    private List<HomeEntranceItemModel> itemModelList;

    public List<HomeEntranceItemModel> getItemModelList() {
        return itemModelList;
    }

    public void setItemModelList(List<HomeEntranceItemModel> itemModelList) {
        this.itemModelList = itemModelList;
    }
}
