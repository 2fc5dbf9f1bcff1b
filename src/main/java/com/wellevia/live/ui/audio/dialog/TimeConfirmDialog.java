/*
 * Asks the user to confirm one price passed in through the arguments, showing its name and the
 * stored coin balance. Confirm hands that same price back to the listener and closes. Cancel just
 * closes.
 */
package com.wellevia.live.ui.audio.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.wellevia.live.R;
import com.wellevia.live.base.BaseDialog;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.databinding.DialogRoomTimeConfirmBinding;
import com.wellevia.live.network.bean.PriceList;

public class TimeConfirmDialog extends BaseDialog<DialogRoomTimeConfirmBinding> {

    public interface OnPriceInfoSelectedListener {
        void onPriceInfoSelected(PriceList.PriceInfo priceInfo);
    }

    private PriceList.PriceInfo selectedPrice;
    private OnPriceInfoSelectedListener listener;

    /**
     * The price travels as a Serializable in the arguments, so it can be read back in
     * onViewCreated, including after the fragment is recreated.
     */
    public static TimeConfirmDialog newInstance(FragmentManager fm, PriceList.PriceInfo priceInfo) {
        TimeConfirmDialog dialog = new TimeConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_price", priceInfo);
        dialog.setArguments(bundle);
        dialog.attach(fm);
        return dialog;
    }

    public TimeConfirmDialog show() {
        show(manager);
        return this;
    }

    public void setListener(OnPriceInfoSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_time_confirm;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvCoin.setText(String.valueOf(ConfigStore.getInstance().getUserInfo().getCoin()));

        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedPrice = (PriceList.PriceInfo) bundle.getSerializable("intent_price");
            // The confirm button is wired only when a price was found. Without one, tapping it
            // does nothing.
            if (selectedPrice != null) {
                // The name is padded with a space on each side.
                binding.tvPrice.setText(" " + selectedPrice.getName() + " ");
                binding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
            }
        }

        binding.tvCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    /**
     * Dismisses only when a listener is set, so without one the dialog stays open after confirm.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onPriceInfoSelected(selectedPrice);
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
