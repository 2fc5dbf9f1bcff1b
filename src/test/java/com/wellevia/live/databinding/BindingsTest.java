/*
 * Robolectric tests that inflate layouts through DataBindingUtil and check the generated binding
 * objects. They check that each layout gets the right binding class and that every public field
 * holds a value of its type. They also check that the live-room binding's includes sit in its root
 * and that its pending rebind runs on the main looper.
 */
package com.wellevia.live.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellevia.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Wrapped in AppTheme so theme attributes used by the layouts resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachLayoutBindsEveryField() throws Exception {
        // Parallel to bindings by index; a new layout needs its binding class at the same
        // position.
        int[] layouts = {R.layout.activity_live_room, R.layout.layout_refresh_list, R.layout.fragment_tab_pager,
                R.layout.fragment_mine, R.layout.dialog_room_card, R.layout.dialog_profile_card,
                R.layout.dialog_message, R.layout.dialog_confirm, R.layout.dialog_gift};
        Class<?>[] bindings = {LiveRoomBinding.class, RefreshListBinding.class, TabPagerBindingImpl.class,
                MineBindingImpl.class, RoomCardBinding.class, ProfileCardBinding.class, MessageDialogBinding.class,
                ConfirmDialogBinding.class, GiftDialogBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertTrue(bindings[i].isInstance(binding));
            // Walks from the generated class up through its superclasses and stops before
            // ViewDataBinding, so ViewDataBinding's own fields are not checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers())) {
                        Object value = field.get(binding);
                        assertNotNull(c.getSimpleName() + "." + field.getName(), value);
                        // isInstance is false for primitive types, so only reference-typed public
                        // fields can pass this check.
                        assertTrue(field.getName(), field.getType().isInstance(value));
                    }
                }
            }
        }
    }

    @Test
    public void liveRoomBindsItsIncludesAndRunsThePendingRebind() {
        LiveRoomBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_live_room, null, false);
        // Each included binding's root must be a direct child of the live-room root.
        assertTrue(binding.popupRoomCall.getRoot().getParent() == binding.getRoot());
        assertTrue(binding.includeNativeMusic.getRoot().getParent() == binding.getRoot());
        // A fresh binding has pending bindings; idling the main looper runs the scheduled rebind,
        // which also clears the pending bindings of the included popup.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.popupRoomCall.hasPendingBindings());
    }
}
