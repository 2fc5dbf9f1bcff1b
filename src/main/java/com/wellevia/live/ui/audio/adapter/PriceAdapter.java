/*
 * BaseQuickAdapter for the room-time price grid. Each row is the item_price view, with the price
 * name as its text and the PriceInfo selected flag as its selected state.
 */
package com.wellevia.live.ui.audio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellevia.live.R;
import com.wellevia.live.network.bean.PriceList;

/**
 * Grid of room-time prices: each shows its name; the selected one is set apart by its background.
 */
public class PriceAdapter extends BaseQuickAdapter<PriceList.PriceInfo, BaseViewHolder> {

    public PriceAdapter() {
        // Null data makes the adapter start with no items until data is set.
        super(null);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The root of item_price must be a TextView, because convert casts itemView to one.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceList.PriceInfo item) {
        ((TextView) helper.itemView).setText(item.getName());
        // Any selected-state styling in the item layout follows this flag, so after changing a
        // flag the row must be rebound.
        helper.itemView.setSelected(item.isSelected());
    }
}
