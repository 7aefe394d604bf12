package com.bravario.widget.swipeLayout.interfaces;

/**
 * Adapter interface. The adapter which is used in an AdapterView must implements this interface.
 */
public interface SwipeAdapterInterface{

    /**
     * return the resource id of the swipe layout.
     * 自定义控件应该返回SwipeLayout的resource id
     * 并在自定义控件的xml布局中把SwipeLayout作为根节点
     * <code>
     *     <com.daimajia.swipe.SwipeLayout
     *        xmlns:android="http://schemas.android.com/apk/res/android"
     *        android:id="@+id/swipe"
     *        android:layout_width="wrap_content"
     *        android:layout_height="wrap_content">
     *
     *        <RelativeLayout
     *          android:layout_width="match_parent"
     *          android:layout_height="wrap_content">
     *
     *         </RelativeLayout>
     *       ......
     *    </com.daimajia.swipe.SwipeLayout>
     * </code>
     */
    int getSwipeLayoutResourceId(int postion);

    /**
     * The lowercase "set" differs from BaseAdapter.notifyDataSetChanged. An adapter must implement
     * this exact name, because the BaseAdapter method does not satisfy it.
     */
    void notifyDatasetChanged();

}
