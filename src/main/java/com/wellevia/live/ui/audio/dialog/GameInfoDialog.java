/*
 * Shows a full-screen dialog of help text for one game, picked by an integer type kept in the
 * arguments bundle. newInstance stores the type and attaches the fragment manager. onViewCreated
 * reads the type back, and setupContent then fills a vertical list, sets the panel background and
 * sets the panel's width:height ratio for that type. Types 1000 and 1002 use SimpleInfoAdapter,
 * 1004 uses GameInfoAdapter, and 1003 builds titled rule sections for GameRuleAdapter. Each view
 * holder turns a positive item id n into an icon at index n minus one of its own icon array, and
 * hides the icon otherwise.
 */
package com.wellevia.live.ui.audio.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellevia.live.R;
import com.wellevia.live.SocialApplication;
import com.wellevia.live.base.BaseFullDialog;
import com.wellevia.live.base.recyclerview.BaseBindingViewHolder;
import com.wellevia.live.databinding.DialogGameInfoBinding;
import com.wellevia.live.databinding.ItemGameInfoBinding;
import com.wellevia.live.databinding.ItemGameRuleBinding;
import com.wellevia.live.utils.DeviceUtils;
import com.wellevia.live.utils.ResourceUtils;
import com.wellevia.live.ui.audio.GameRuleResources;
import com.wellevia.live.ui.audio.PlaneResources;
import com.wellevia.live.ui.audio.SimpleInfoResources;
import com.wellevia.live.ui.audio.model.AudioInfoItem;
import com.wellevia.live.ui.audio.model.GameRuleItem;

import java.util.ArrayList;
import java.util.List;

public class GameInfoDialog extends BaseFullDialog<DialogGameInfoBinding> {

    /**
     * Shared by the 1000, 1002 and 1004 cases. It is cleared at the start of setupContent so
     * entries from an earlier call do not carry over.
     */
    private ArrayList<AudioInfoItem> items = new ArrayList<>();

    /**
     * The type is stored under intent_type so onViewCreated can read it back, including after the
     * fragment is recreated. attach keeps the manager that show() later uses, so callers must
     * build the dialog here before calling show().
     */
    public static GameInfoDialog newInstance(FragmentManager fm, int type) {
        GameInfoDialog dialog = new GameInfoDialog();
        dialog.attach(fm);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Shows through the manager kept by attach and returns this so a call can be chained onto
     * newInstance.
     */
    @Override
    public GameInfoDialog show() {
        show(manager);
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_info;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.vBack.setOnClickListener(v -> onBackClick(v));

        // With no arguments bundle, setupContent never runs and the list stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt gives 0 when the key is absent. 0 matches no case, so only the unchanged
            // layout params are applied again.
            int type = bundle.getInt("intent_type");
            setupContent(type);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Close and back both use dismissAllowingStateLoss, so a click that arrives after the activity
     * has saved its state dismisses without the exception a plain dismiss would throw.
     */
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onBackClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Only acts when a dialog is passed. Zero decor padding plus MATCH_PARENT width and height
     * make the window cover the screen. The no-argument ColorDrawable has color 0, which is
     * transparent, so only the panel's own background shows.
     */
    @Override
    public void onDialogCreated(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            setupWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * The panel's params are cast to ConstraintLayout.LayoutParams, so the panel must sit directly
     * in a ConstraintLayout or the cast throws. A new adapter is bound to the list on every call.
     */
    private void setupContent(int type) {
        items.clear();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.panel.getLayoutParams();
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(SocialApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        // each game type sets its own panel background and width:height ratio
        switch (type) {
            // Sic bo text: three lines built with the one-argument constructor, so each id is 0
            // and no icons show.
            case 1000:
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_sicbo_content_1)));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_sicbo_content_2)));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_sicbo_content_3)));
                binding.panel.setBackgroundResource(R.drawable.game_info_dialog_bg);
                // dimensionRatio is width:height. When one side is left to the constraints, a
                // panel 670 px wide is laid out 670 × 312 / 335 = 624 px tall.
                layoutParams.dimensionRatio = "335:312";
                SimpleInfoAdapter simpleInfoAdapter = new SimpleInfoAdapter();
                simpleInfoAdapter.setNewData(items);
                simpleInfoAdapter.bindToRecyclerView(binding.rvInfo);
                break;
            // Lines built with ids 1 to 4 show SimpleInfoResources icons 0 to 3, if the array is
            // that long. The three lines with id 0 are text only.
            case 1002:
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_fish_content_1)));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_fish_content_2), 1));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_fish_content_3)));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_fish_content_4)));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_fish_content_5), 2));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_fish_content_6), 3));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_fish_content_7), 4));
                binding.panel.setBackgroundResource(R.drawable.game_info_dialog_fish_bg);
                layoutParams.dimensionRatio = "335:368";
                SimpleInfoAdapter simpleInfoAdapter1 = new SimpleInfoAdapter();
                simpleInfoAdapter1.setNewData(items);
                simpleInfoAdapter1.bindToRecyclerView(binding.rvInfo);
                break;
            // Slot rules use GameRuleItem sections with ids 1 to 4 instead of the shared items
            // list, and a tall 375:667 panel. The first and last sections have only a title. The
            // second has four rule lines.
            case 1003:
                GameRuleAdapter gameRuleAdapter = new GameRuleAdapter();
                binding.panel.setBackgroundResource(R.drawable.game_info_dialog_slot_bg);
                layoutParams.dimensionRatio = "375:667";
                List<GameRuleItem> gameRules = new ArrayList<>();
                gameRules.add(new GameRuleItem(ResourceUtils.getString(R.string.string_game_slot_machine_win_prize), 1));
                GameRuleItem gameRuleItem = new GameRuleItem(ResourceUtils.getString(R.string.string_game_slot_machine_no_prize), 2);
                List<String> contents = new ArrayList<>();
                contents.add(ResourceUtils.getString(R.string.string_game_slot_machine_rule_1));
                contents.add(ResourceUtils.getString(R.string.string_game_slot_machine_rule_2));
                contents.add(ResourceUtils.getString(R.string.string_game_slot_machine_rule_3));
                contents.add(ResourceUtils.getString(R.string.string_game_slot_machine_rule_4));
                gameRuleItem.setContents(contents);
                gameRules.add(gameRuleItem);
                // The odds section reuses the variable for a new item. The earlier item is already
                // in gameRules, so it is not changed.
                gameRuleItem = new GameRuleItem(ResourceUtils.getString(R.string.string_game_slot_machine_odds_table), 3);
                contents = new ArrayList<>();
                contents.add(ResourceUtils.getString(R.string.string_game_slot_machine_replace_any));
                contents.add("x3  " + ResourceUtils.getString(R.string.string_game_slot_machine_five_free_draw));
                contents.add("x4  " + ResourceUtils.getString(R.string.string_game_slot_machine_ten_free_draw));
                contents.add("x5  " + ResourceUtils.getString(R.string.string_game_slot_machine_twenty_free_draw));
                List<Integer> ids = new ArrayList<>();
                ids.add(1);
                ids.add(2);
                ids.add(3);
                ids.add(4);
                gameRuleItem.setContents(contents);
                // With this flag set, GameRuleViewHolder draws a bullet before each line, picked
                // by the line's index. Here the fourth line uses BULLETS[3].
                gameRuleItem.setHaveResource(true);
                gameRuleItem.setContentIds(ids);
                gameRules.add(gameRuleItem);
                gameRules.add(new GameRuleItem(ResourceUtils.getString(R.string.string_game_slot_machine_pay_lines), 4));
                gameRuleAdapter.setNewData(gameRules);
                gameRuleAdapter.bindToRecyclerView(binding.rvInfo);
                break;
            // Same text layout, background and 335:368 ratio as 1002, but with plane strings and
            // GameInfoAdapter, so the icons come from PlaneResources.
            case 1004:
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_plane_content_1)));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_plane_content_2), 1));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_plane_content_3)));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_plane_content_4)));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_plane_content_5), 2));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_plane_content_6), 3));
                items.add(new AudioInfoItem(ResourceUtils.getString(R.string.tv_plane_content_7), 4));
                binding.panel.setBackgroundResource(R.drawable.game_info_dialog_fish_bg);
                layoutParams.dimensionRatio = "335:368";

                GameInfoAdapter gameInfoAdapter = new GameInfoAdapter();
                gameInfoAdapter.setNewData(items);
                gameInfoAdapter.bindToRecyclerView(binding.rvInfo);
                break;
        }
        // Applies the changed params again so the new ratio is used in the next layout. This also
        // runs for an unknown type, where nothing was changed.
        binding.panel.setLayoutParams(layoutParams);
    }

    /**
     * Starts with no data; setContent supplies it later through setNewData. Holders come from view
     * binding in onCreateDefViewHolder, not from a layout id.
     */
    static class GameInfoAdapter extends BaseQuickAdapter<AudioInfoItem, GameInfoAdapter.GameInfoViewHolder> {

        public GameInfoAdapter() {
            super(null);
        }

        @Override
        protected GameInfoViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            ItemGameInfoBinding binding = ItemGameInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GameInfoViewHolder(binding);
        }

        @Override
        protected void convert(GameInfoViewHolder helper, AudioInfoItem item) {
            helper.bind(item);
        }

        static class GameInfoViewHolder extends BaseBindingViewHolder<AudioInfoItem, ItemGameInfoBinding> {

            GameInfoViewHolder(ItemGameInfoBinding binding) {
                super(binding);
            }

            @Override
            public void bind(AudioInfoItem item) {
                super.bind(item);

                // An id of 0 hides the icon. Id n shows ICONS[n − 1] only when the array has at
                // least n entries, so id 2 shows ICONS[1], and an id past the end hides the icon
                // instead of throwing. Visibility is set in both branches because recycled holders
                // keep their last state.
                if (item.getId() > 0 && PlaneResources.ICONS.length > item.getId() - 1) {
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageResource(PlaneResources.ICONS[item.getId() - 1]);
                } else {
                    binding.ivIcon.setVisibility(View.GONE);
                }

                binding.tvContent.setText(item.getContent());
            }
        }
    }

    /**
     * Same as GameInfoAdapter and uses the same item layout, but its icons come from
     * SimpleInfoResources.
     */
    static class SimpleInfoAdapter extends BaseQuickAdapter<AudioInfoItem, SimpleInfoAdapter.SimpleInfoViewHolder> {

        public SimpleInfoAdapter() {
            super(null);
        }

        @Override
        protected SimpleInfoViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            ItemGameInfoBinding binding = ItemGameInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SimpleInfoViewHolder(binding);
        }

        @Override
        protected void convert(SimpleInfoViewHolder helper, AudioInfoItem item) {
            helper.bind(item);
        }

        static class SimpleInfoViewHolder extends BaseBindingViewHolder<AudioInfoItem, ItemGameInfoBinding> {

            SimpleInfoViewHolder(ItemGameInfoBinding binding) {
                super(binding);
            }

            @Override
            public void bind(AudioInfoItem item) {
                super.bind(item);

                // Same bounds rule as GameInfoViewHolder: icon at index id − 1 when it is in
                // range, hidden otherwise.
                if (item.getId() > 0 && SimpleInfoResources.ICONS.length > item.getId() - 1) {
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageResource(SimpleInfoResources.ICONS[item.getId() - 1]);
                } else {
                    binding.ivIcon.setVisibility(View.GONE);
                }

                binding.tvContent.setText(item.getContent());
            }
        }
    }

    /**
     * Binds rule sections, each with a title row and a container that gets one generated TextView
     * per content line.
     */
    static class GameRuleAdapter extends BaseQuickAdapter<GameRuleItem, GameRuleAdapter.GameRuleViewHolder> {

        public GameRuleAdapter() {
            super(null);
        }

        @Override
        protected GameRuleViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            ItemGameRuleBinding binding = ItemGameRuleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GameRuleViewHolder(binding);
        }

        @Override
        protected void convert(GameRuleViewHolder helper, GameRuleItem item) {
            helper.bind(item);
        }

        static class GameRuleViewHolder extends BaseBindingViewHolder<GameRuleItem, ItemGameRuleBinding> {

            GameRuleViewHolder(ItemGameRuleBinding binding) {
                super(binding);
            }

            @Override
            public void bind(GameRuleItem item) {
                super.bind(item);

                // Uses the same id-to-icon rule as the other holders, with the GameRuleResources
                // arrays.
                if (item.getId() > 0 && GameRuleResources.ICONS.length > item.getId() - 1) {
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageResource(GameRuleResources.ICONS[item.getId() - 1]);
                } else {
                    binding.ivIcon.setVisibility(View.GONE);
                }

                binding.tvTitle.setText(item.getTitle());

                // A rebound holder drops the lines of its previous item first.
                binding.llLines.removeAllViews();
                List<String> contents = item.getContents();
                // A null or empty contents list leaves only the title showing.
                if (contents != null && contents.size() > 0) {
                    for (int i = 0; i < contents.size(); i++) {
                        String content = contents.get(i);
                        // Each line is built in code with fixed styling: 12 sp text, since
                        // setTextSize(float) uses sp, a 10 dp gap before any drawable, and a 2 dp
                        // margin above and below.
                        TextView tv = new TextView(SocialApplication.getContext());
                        tv.setTextColor(ResourceUtils.getColor(R.color.white_80p_color));
                        tv.setTextSize(12);
                        tv.setTypeface(ResourceUtils.getFont(R.font.roboto_regular));
                        tv.setCompoundDrawablePadding(ResourceUtils.dpToPx(10));
                        // BULLETS is indexed by the line's position, so an item with this flag
                        // needs no more lines than BULLETS has entries, or the lookup throws
                        // ArrayIndexOutOfBoundsException.
                        if (item.isHaveResource()) {
                            ResourceUtils.setLeftDrawable(tv, GameRuleResources.BULLETS[i]);
                        }
                        tv.setGravity(Gravity.CENTER_VERTICAL);
                        LinearLayout.LayoutParams lpTv = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lpTv.setMargins(0, DeviceUtils.dpToPx(2), 0, DeviceUtils.dpToPx(2));
                        tv.setText(content);
                        tv.setLayoutParams(lpTv);
                        binding.llLines.addView(tv);
                    }
                }
            }
        }
    }
}
