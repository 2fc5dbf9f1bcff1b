package com.wellevia.live.ui.audio;

import com.wellevia.live.R;

/**
 * Icons of the slot rule sections (by id 1..4) and bullets of their lines (by position).
 */
public class GameRuleResources {

    public static final int[] ICONS = {R.drawable.ic_game_rule_1, R.drawable.ic_game_rule_2,
            R.drawable.ic_game_rule_3, R.drawable.ic_game_rule_4};

    public static final int[] BULLETS = {R.drawable.ic_rule_bullet_1, R.drawable.ic_rule_bullet_2,
            R.drawable.ic_rule_bullet_3, R.drawable.ic_rule_bullet_4};
}
