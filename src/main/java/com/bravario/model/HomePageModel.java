/*
 * Entry whose view type comes entirely from the caller's constructor argument.
 */
package com.bravario.model;

/**
 * 首页Model
 */
public class HomePageModel extends BaseViewTypeModel{
    public HomePageModel(int viewType){
        super(viewType);
    }
}
