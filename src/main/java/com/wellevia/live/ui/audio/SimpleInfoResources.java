package com.wellevia.live.ui.audio;

import com.wellevia.live.R;

/**
 * Icons of the simple info rows (fish game), by id 1..4.
 */
public class SimpleInfoResources {

    public static final int[] ICONS = {R.drawable.ic_game_info_1, R.drawable.ic_game_info_2,
            R.drawable.ic_game_info_3, R.drawable.ic_game_info_4};
}
