/*
 * Maps each layout resource id to the binding class for that layout and builds bindings by
 * reflection. The static table is filled once, when the class loads. getDataBinder looks the
 * layout up and calls the binding's (DataBindingComponent, View) constructor on the root view the
 * caller has already inflated. A layout missing from the table, or a binding class without that
 * constructor, ends in an exception rather than a null binding.
 */
package com.wellevia.live;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevia.live.databinding.ActivitySnapVerifyBindingImpl;
import com.wellevia.live.databinding.ConfirmDialogBinding;
import com.wellevia.live.databinding.FragmentHeartBeatBindingImpl;
import com.wellevia.live.databinding.FragmentHomeBindingImpl;
import com.wellevia.live.databinding.DialogGameInfoBindingImpl;
import com.wellevia.live.databinding.DialogRoomTimeBindingImpl;
import com.wellevia.live.databinding.DialogRoomTimeConfirmBindingImpl;
import com.wellevia.live.databinding.GiftDialogBinding;
import com.wellevia.live.databinding.IncludeNativeMusicBinding;
import com.wellevia.live.databinding.ItemGameInfoBindingImpl;
import com.wellevia.live.databinding.ItemGameRuleBindingImpl;
import com.wellevia.live.databinding.LiveRoomBinding;
import com.wellevia.live.databinding.MessageDialogBinding;
import com.wellevia.live.databinding.MineBindingImpl;
import com.wellevia.live.databinding.PopupRoomCallBinding;
import com.wellevia.live.databinding.ProfileCardBinding;
import com.wellevia.live.databinding.RefreshListBinding;
import com.wellevia.live.databinding.RoomCardBinding;
import com.wellevia.live.databinding.TabPagerBindingImpl;

/**
 * The app's layout-to-binding table: which binding class binds each layout.
 */
public class DataBinderMapperImpl {

    /**
     * SparseArray keeps the int keys unboxed and returns null for an absent key, which
     * getDataBinder turns into an error.
     */
    private static final SparseArray<Class<? extends ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        // The table has nineteen entries. Putting the same layout id twice would keep only the
        // later class, since put replaces the earlier one.
        put(R.layout.activity_live_room, LiveRoomBinding.class);
        put(R.layout.popup_room_call, PopupRoomCallBinding.class);
        put(R.layout.include_native_music, IncludeNativeMusicBinding.class);
        put(R.layout.layout_refresh_list, RefreshListBinding.class);
        put(R.layout.fragment_tab_pager, TabPagerBindingImpl.class);
        put(R.layout.fragment_mine, MineBindingImpl.class);
        put(R.layout.dialog_room_card, RoomCardBinding.class);
        put(R.layout.dialog_profile_card, ProfileCardBinding.class);
        put(R.layout.dialog_message, MessageDialogBinding.class);
        put(R.layout.dialog_confirm, ConfirmDialogBinding.class);
        put(R.layout.dialog_gift, GiftDialogBinding.class);
        put(R.layout.activity_snap_verify, ActivitySnapVerifyBindingImpl.class);
        put(R.layout.fragment_home, FragmentHomeBindingImpl.class);
        put(R.layout.fragment_heart_beat, FragmentHeartBeatBindingImpl.class);
        put(R.layout.dialog_game_info, DialogGameInfoBindingImpl.class);
        put(R.layout.item_game_info, ItemGameInfoBindingImpl.class);
        put(R.layout.item_game_rule, ItemGameRuleBindingImpl.class);
        put(R.layout.dialog_room_time, DialogRoomTimeBindingImpl.class);
        put(R.layout.dialog_room_time_confirm, DialogRoomTimeConfirmBindingImpl.class);
    }

    private static void put(int layoutId, Class<? extends ViewDataBinding> binding) {
        BINDINGS.put(layoutId, binding);
    }

    /**
     * Creates the binding of the layout for its inflated root view.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // This is a lookup only: no layout is inflated here.
        Class<? extends ViewDataBinding> binding = BINDINGS.get(layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
        try {
            // The binding needs a public constructor taking exactly (DataBindingComponent, View).
            // getConstructor finds only public ones, so a missing or non-public constructor raises
            // NoSuchMethodException.
            return binding.getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            // Unwrapping InvocationTargetException makes the constructor's own exception the
            // cause. Exceptions that carry no cause, such as NoSuchMethodException, are wrapped as
            // themselves.
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
