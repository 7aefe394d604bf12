package com.bravario.model;

/**
 * 购物车分组的基类 (31 有效分组, 32 失效分组)
 */
public class BaseCartModel extends BaseViewTypeModel {
}
