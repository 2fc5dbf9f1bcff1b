/*
 * Fragment base built on data binding and the default EventBus. The fragment joins the bus in
 * onCreateView and leaves it in onDestroyView, so String events reach onMessageEvent only while a
 * view exists. Page visibility comes from resume state together with the pager hint. A
 * camera-permission request ends in a bus broadcast.
 */
package com.wellevia.live.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.wellevia.live.data.ConfigStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that inflates getLayoutId() into its binding, receives the bus's String events and
 * tells onPageShow/onPageHide as it becomes visible or hidden in its pager.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment {

    protected B binding;
    protected Context context;
    /**
     * Holds the last visibility reported, so onPageShow and onPageHide fire only on a change,
     * never twice in a row.
     */
    private boolean pageShown;

    protected abstract int getLayoutId();

    protected void initViews(View view) {
    }

    protected void onPageShow() {
    }

    protected void onPageHide() {
    }

    /**
     * Every registered instance receives every String posted on the default bus, on the main
     * thread. The default does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViews(binding.getRoot());
        // Registration is paired with onDestroyView, so a recreated view registers again without a
        // double registration.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updatePageShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePageShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        updatePageShown();
    }

    private void updatePageShown() {
        // For example, a resumed pager page that is not current has hint false, so nothing fires.
        // When it becomes current the hint turns true and onPageShow runs once; pausing it then
        // gives onPageHide.
        boolean shown = isResumed() && getUserVisibleHint();
        if (shown != pageShown) {
            pageShown = shown;
            if (shown) {
                onPageShow();
            } else {
                onPageHide();
            }
        }
    }

    protected void requestPermission(int requestCode) {
        // The flag is stored before asking, so it reads true even if the user dismisses the
        // prompt.
        ConfigStore.getInstance().setPermissionRequested(true);
        requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The event is posted whatever the request code or result, so receivers learn the outcome
        // only by calling isPermissionGranted.
        EventBus.getDefault().post("HEART_BEAT_PERMISSION");
    }

    protected boolean isPermissionGranted() {
        // Uses the context saved in onAttach, so the fragment must already be attached.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
