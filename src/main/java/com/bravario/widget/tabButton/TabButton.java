/*
 * Tab bar button that stacks a 20 dp icon above a caption of size 10 in a vertical column centered
 * in the button, with a badge placed at the column's top right. The icon resources, caption and
 * normal and selected colors come from TabButton XML attributes, which are read before the child
 * views are built. setSelectState later swaps the icon and caption color between the normal pair
 * and the selected pair, and setBadgeCount forwards to the badge.
 */
package com.bravario.widget.tabButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravario.R;
import com.bravario.common.util.DensityUtil;
import com.bravario.widget.badgeview.BadgeView;

public class TabButton extends RelativeLayout {

    /**
     * A resource id of 0 means the attribute was absent, and the id is still passed straight to
     * setImageResource.
     */
    private int imageResId = 0;
    private int imageSelectedResId = 0;
    private int textColor = Color.BLACK;
    private int textSelectedColor = Color.BLACK;
    private String tabTitle = "";
    private TextView tabTitle_tv;
    private ImageView tabImage_iv;
    private BadgeView badgeView;
    private LinearLayout linearLayout;
    private Context mContext;

    /**
     * No attributes are read here, so both icon ids stay 0, the caption stays empty and both
     * colors stay black.
     */
    public TabButton(Context context) {
        super(context);
        initView(context);
    }

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
        // Attributes must be read before initView, since initView applies imageResId, textColor
        // and tabTitle to the new views.
        initAttrs(attrs);
        initView(context);
    }

    public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(attrs);
        initView(context);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TabButton);
        // getString returns null when tabText is absent, so tabTitle and getTabTitle may then be
        // null; TextView shows a null text as empty.
        tabTitle = typedArray.getString(R.styleable.TabButton_tabText);
        imageResId = typedArray.getResourceId(R.styleable.TabButton_tabImage, 0);
        imageSelectedResId = typedArray.getResourceId(R.styleable.TabButton_tabImageSelected, 0);
        textColor = typedArray.getColor(R.styleable.TabButton_tabTextNormalColor, Color.BLACK);
        textSelectedColor = typedArray.getColor(R.styleable.TabButton_tabTextSelectedColor, Color.BLACK);

        // The TypedArray is recycled only after every value has been copied into a field.
        typedArray.recycle();
    }

    private void initView(Context context) {
        mContext = context;
//******************************************************************************
//        线性布局
        linearLayout = new LinearLayout(context);

        RelativeLayout.LayoutParams params_ll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_ll.addRule(RelativeLayout.CENTER_IN_PARENT);

        linearLayout.setLayoutParams(params_ll);

        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // This id lets the badge's RIGHT_OF rule refer to the column.
        linearLayout.setId(R.id.tabbutton_llyaout);
//******************************************************************************
//        ImageView
        tabImage_iv = new ImageView(context);
        int imageWidth = DensityUtil.dip2px(context, 20);
        LinearLayout.LayoutParams params_mi = new LinearLayout.LayoutParams(imageWidth, imageWidth);

        int defaultPadding = DensityUtil.dip2px(context, 0);

        tabImage_iv.setPadding(defaultPadding, 0, defaultPadding, 0);
        tabImage_iv.setImageResource(imageResId);
        tabImage_iv.setLayoutParams(params_mi);
        tabImage_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tabImage_iv.setId(R.id.tabbutton_iamgeview);


        linearLayout.addView(tabImage_iv);

//******************************************************************************
//        TextView
        tabTitle_tv = new TextView(context);

        LinearLayout.LayoutParams params_tt = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_tt.setMargins(0, DensityUtil.dip2px(mContext, 3), 0, 0);


        tabTitle_tv.setTextColor(textColor);
        tabTitle_tv.setTextSize(10);
        tabTitle_tv.setText(tabTitle);
        tabTitle_tv.setLayoutParams(params_tt);


        linearLayout.addView(tabTitle_tv);
//******************************************************************************
        //        BadgeView
        badgeView = new BadgeView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.tabbutton_llyaout);
        // The -10 dp left margin pulls the badge back over the column's right edge, and the 5 dp
        // top margin lowers it from the top.
        params.setMargins(DensityUtil.dip2px(mContext, -10),DensityUtil.dip2px(mContext, 5),DensityUtil.dip2px(mContext, 0),0);
        badgeView.setLayoutParams(params);



        addView(linearLayout);
        addView(badgeView);

    }

    public void setBadgeCount(int badgeCount) {
        this.badgeView.setBadgeCount(badgeCount);
    }

    /**
     * isCheck is unboxed, so it must not be null. True shows imageSelectedResId and
     * textSelectedColor, and false restores imageResId and textColor.
     */
    public void setSelectState(Boolean isCheck) {
        if (isCheck) {
            tabTitle_tv.setTextColor(textSelectedColor);
            tabImage_iv.setImageResource(imageSelectedResId);
        } else {
            tabImage_iv.setImageResource(imageResId);
            tabTitle_tv.setTextColor(textColor);

        }
    }

    public String getTabTitle() {
        return tabTitle;
    }

    /**
     * Updates both the stored title and the visible caption, so getTabTitle matches what is shown.
     */
    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
        this.tabTitle_tv.setText(tabTitle);
    }
}
