/*
 * Offers a grid of price options. When the view is created, it starts a price request on the io
 * scheduler and shows the user's stored coin balance and fixed title and body strings. When the
 * response arrives on the main thread, the prices fill a three-column grid with the first one
 * preselected. A tap moves the single selection to that cell and reports it to the listener. The
 * request's disposable is released on error and on dismiss.
 */
package com.wellevia.live.ui.audio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellevia.live.R;
import com.wellevia.live.SocialApplication;
import com.wellevia.live.base.BaseDialog;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.databinding.DialogRoomTimeBinding;
import com.wellevia.live.utils.RxUtils;
import com.wellevia.live.network.ApiClient;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.PriceList;
import com.wellevia.live.ui.audio.adapter.PriceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TimeAddDialog extends BaseDialog<DialogRoomTimeBinding> {

    public interface OnPriceSelectListener {
        void onPriceInfoSelected(PriceList.PriceInfo priceInfo);
    }

    /**
     * Kept so onDismiss can cancel a request still in flight, which stops a late response from
     * touching the binding after the dialog is gone.
     */
    private io.reactivex.disposables.Disposable disposable;

    private OnPriceSelectListener listener;

    public static TimeAddDialog newInstance(FragmentManager fm) {
        TimeAddDialog dialog = new TimeAddDialog();
        dialog.attach(fm);
        return dialog;
    }

    public TimeAddDialog show() {
        show(manager);
        return this;
    }

    /**
     * The listener may stay null. Taps still move the selection but are not reported.
     */
    public void setListener(OnPriceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_time;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadPrices();

        binding.tvCoin.setText(String.valueOf(ConfigStore.getInstance().getUserInfo().getCoin()));
        binding.tvTitle.setText(R.string.tv_add_room_time);
        binding.tvContent.setText(R.string.tv_add_room_time_to_have_more_fun_there);
    }

    private void loadPrices() {
        // Each request sends a new random UUID key and the current time in milliseconds along with
        // getPrice.
        String key = UUID.randomUUID().toString();
        long timestamp = System.currentTimeMillis();
        disposable = ApiClient.getInstance()
                .getPrice(key, timestamp)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onPricesLoaded(response), throwable -> onLoadError(throwable));
    }

    /**
     * An error only releases the subscription. The grid stays empty and no message is shown.
     */
    private void onLoadError(Throwable error) throws Exception {
        RxUtils.dispose(disposable);
    }

    /**
     * Nothing is shown when the data or its price list is null or empty. The first price is marked
     * selected only on screen; the listener hears nothing until a cell is tapped.
     */
    private void onPricesLoaded(ApiResponse<PriceList> response) {
        PriceList priceList = response.getData();
        ArrayList<PriceList.PriceInfo> prices = null;
        if (priceList != null) {
            prices = priceList.getPrices();
            if (prices != null && prices.size() > 0) {
                prices.get(0).setSelected(true);
                PriceAdapter adapter = new PriceAdapter();
                binding.rvPrice.setLayoutManager(new GridLayoutManager(SocialApplication.getContext(), 3));
                adapter.bindToRecyclerView(binding.rvPrice);
                adapter.setNewData(prices);
                adapter.setOnItemClickListener((adapter1, view, position) -> onPriceItemClick(adapter1, view, position));
            }
        }
    }

    /**
     * Clears every flag and sets only the tapped one, so exactly one cell stays selected. For
     * example, tapping position 2 of three prices leaves flags false, false, true.
     * notifyDataSetChanged then redraws all cells. A position outside the list leaves none
     * selected and skips the listener.
     */
    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PriceList.PriceInfo> prices = adapter.getData();
        PriceList.PriceInfo selected = null;
        if (prices.size() > 0) {
            for (int i = 0; i < prices.size(); i++) {
                prices.get(i).setSelected(false);
                if (i == position) {
                    prices.get(i).setSelected(true);
                    selected = prices.get(i);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (listener != null && selected != null) {
            listener.onPriceInfoSelected(selected);
        }
    }

    /**
     * Releases the request when the dialog closes by any route, so its callback cannot run
     * afterwards.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        RxUtils.dispose(disposable);
    }
}
