package com.wellevia.live.ui.audio;

import com.wellevia.live.R;

/**
 * Icons of the plane game's info rows, by id 1..4.
 */
public class PlaneResources {

    public static final int[] ICONS = {R.drawable.ic_plane_info_1, R.drawable.ic_plane_info_2,
            R.drawable.ic_plane_info_3, R.drawable.ic_plane_info_4};
}
