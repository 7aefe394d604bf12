/*
 * Home list title row, always view type 3, holding its text and whether a "more" link shows.
 */
package com.bravario.model;

/**
 * 首页,标题
 */
public class HomeTitleModel extends BaseViewTypeModel {
    private String title;
    private boolean showMore;
    private int type;
    private int position;

    public HomeTitleModel(String title, boolean showMore) {
        setViewType(3);
        this.title = title;
        this.showMore = showMore;
    }

    public HomeTitleModel(String title, boolean showMore, int type, int position) {
        // Chains to the two-argument constructor so the view type is set in one place. When that
        // shorter constructor is used, type and position stay 0.
        this(title, showMore);
        this.type = type;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
