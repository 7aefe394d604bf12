package com.bravario.common.base.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base view holder: inflates the row layout and binds its views with ButterKnife, so the
 * subclass constructor body already sees its bound fields. A row click goes to onItemClickListener.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> onItemClickListener(v));
    }

    public BaseViewHolder(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, parent, false));
        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data);

    public abstract void onItemClickListener(View view);
}
