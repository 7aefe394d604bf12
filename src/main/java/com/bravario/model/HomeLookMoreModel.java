/*
 * Marks an entry with view type 9 and carries no data of its own.
 */
package com.bravario.model;

/**
 * 首页,查看更多
 */
public class HomeLookMoreModel extends BaseViewTypeModel{
    public HomeLookMoreModel(){
        setViewType(9);
    }
}
