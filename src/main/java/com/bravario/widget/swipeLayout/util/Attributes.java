/*
 * Mode chooses whether one swipe menu or several may be open together.
 */
package com.bravario.widget.swipeLayout.util;

public class Attributes {

    public enum Mode{
//        只能单个滑动菜单出于展开状态
        Single,
//        支持多个滑动菜单展开
        Multiple
    }
}
