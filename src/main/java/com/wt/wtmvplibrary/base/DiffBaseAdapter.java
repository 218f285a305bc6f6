/*
 * Wraps a subclass's data list with an optional header at position 0 and an optional footer at the
 * last position. When a header is set, positions are shifted by one before they reach the abstract
 * my* methods, so subclasses only see data indices. View types 404 and 405 are reserved for the
 * header and footer. getMyItemViewType must not return them, or data rows would be created from
 * those views.
 */
package com.wt.wtmvplibrary.base;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RV带头部和底部的适配器
 */
public abstract class DiffBaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    private static final int ITEM_TYPE_HEADER = 404;
    private static final int ITEM_TYPE_FOTTER = 405;
    protected View headView;
    protected View footView;
    protected Activity mActivity;

    /**
     * Only stores the view and does not notify the adapter, so once rows are shown the caller must
     * refresh the adapter for the change to appear; null removes the header.
     */
    public void setHeadView(View headView) {
        this.headView = headView;
    }

    public void setFootView(View footView) {
        this.footView = footView;
    }

    /**
     * 头部和底部在网格布局中占满整行
     *
     * @see RecyclerView.Adapter#onAttachedToRecyclerView(RecyclerView)
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only here, so the grid layout manager must already be set on the
        // RecyclerView when the adapter is attached.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            // The existing lookup is kept and wrapped, so data rows keep the span sizes it gave
            // them; with no lookup each data row takes one span.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (ITEM_TYPE_HEADER == type) {
                        return gridLayoutManager.getSpanCount();
                    } else if (ITEM_TYPE_FOTTER == type) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ITEM_TYPE_HEADER == viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass around the single header
            // view.
            return new RecyclerView.ViewHolder(headView) {
            };
        } else if (ITEM_TYPE_FOTTER == viewType) {
            return new BaseViewHolder(footView);
        }
        return myOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_FOTTER || getItemViewType(position) == ITEM_TYPE_HEADER) {
            return;
        }
        // Unchecked cast: every holder that is not a header or footer came from
        // myOnCreateViewHolder, which returns T. With a header, adapter position 3 binds data
        // index 2.
        myOnBindViewHolder((T) viewHolder, hasHead() ? position - 1 : position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Empty payloads fall back to the two-argument overload, which applies the same header and
        // footer skip and index shift.
        if (payloads.isEmpty()) {
            //调用全局刷新
            onBindViewHolder(holder, position);
        } else {
            //执行局部刷新
            if (getItemViewType(position) == ITEM_TYPE_FOTTER || getItemViewType(position) == ITEM_TYPE_HEADER) {
                return;
            }
            myOnBindViewHolder((T) holder, hasHead() ? position - 1 : position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        int num = myListSize();
        if (hasHead()) {
            num += 1;
        }
        if (hasFoot()) {
            num += 1;
        }
        return num;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With 5 items and both views, position 0 is the header, 6 is
        // the footer, and 1 to 5 map to data indices 0 to 4.
        if (hasHead() && position == 0) {
            return ITEM_TYPE_HEADER;
        }

        if (hasFoot() && position == getItemCount() - 1) {
            return ITEM_TYPE_FOTTER;
        }

        int pos = position;
        if (hasHead()) {
            pos = position - 1;
        }

        return getMyItemViewType(pos);
    }

    protected boolean hasHead() {
        return headView != null;
    }

    protected boolean hasFoot() {
        return footView != null;
    }

    protected abstract T myOnCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract int myListSize();

    protected abstract int getMyItemViewType(int position);

    protected abstract void myOnBindViewHolder(T holder, int position);

    protected abstract void myOnBindViewHolder(T holder, int position, List payloads);

    /**
     * 底部ViewHolder
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
