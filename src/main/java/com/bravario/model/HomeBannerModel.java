package com.bravario.model;

/**
 * 首页,导航图 (图片列表由 adapter 持有)
 */
public class HomeBannerModel extends BaseViewTypeModel {
    public HomeBannerModel() {
        setViewType(1);
    }
}
