/*
 * Adapts a list of items to a RecyclerView, leaving view-holder creation and binding to
 * subclasses. An optional loop mode reports Integer.MAX_VALUE items and wraps each position back
 * into the list by modulo. The mutators change the shared list and then redraw everything with
 * notifyDataSetChanged.
 */
package com.bravario.common.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    public List<T> mDatas;

    private boolean isLoop;

    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public Context mContext;

    public BaseAdapter(List<T> list, Context context) {
        mDatas = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCommonViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Example in loop mode with 3 items: adapter position 7 becomes 7 % 3 = 1. A position past
        // the end of the list binds with a null item, which happens when getDataSize reports more
        // rows than the list holds.
        if (isLoop) {
            position = getActualPosition(position);
        }
        if (position > mDatas.size() - 1) {
            onBindCommonViewHolder((VH) holder, position, null);
        } else {
            onBindCommonViewHolder((VH) holder, position, mDatas.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (isLoop) {
            return mDatas == null || mDatas.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        // A nonzero getDataSize overrides the list size; zero falls back to the list, and a null
        // list gives 0.
        int dataSize = getDataSize();
        if (dataSize != 0) {
            return dataSize;
        }
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void onBindCommonViewHolder(@NonNull VH holder, int position, T t);

    public abstract VH onCreateCommonViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract int getDataSize();

    public int getActualItemCount() {
        return mDatas.size();
    }

    /**
     * Positions already inside the list come back unchanged, and so does any position when the
     * list is empty.
     */
    public int getActualPosition(int position) {
        if (position >= getActualItemCount() && getActualItemCount() != 0) {
            position = position % getActualItemCount();
        }
        return position;
    }

    /**
     * Replaces the list reference outright, so later add and addAll calls append to the list
     * passed here.
     */
    public void refresh(List<T> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public void add(T t) {
        if (mDatas != null) {
            mDatas.add(t);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (mDatas != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<? extends T> getmDatas() {
        return mDatas;
    }
}
