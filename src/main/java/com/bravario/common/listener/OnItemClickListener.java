/*
 * Callback interface reporting a tapped item and its list position.
 */
package com.bravario.common.listener;

public interface OnItemClickListener<T> {
    void onItemClick(T data, int pos);
}
