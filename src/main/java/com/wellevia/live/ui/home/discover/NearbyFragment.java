/*
 * Discover page that fills the shared UserListFragment list from the home/nearby endpoint, with
 * loading and refresh inherited from the base class.
 */
package com.wellevia.live.ui.home.discover;

import com.wellevia.live.network.ApiClient;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.MatchUser;

import java.util.ArrayList;

import io.reactivex.Observable;

/** The Nearby page: the closest users first. */
public class NearbyFragment extends UserListFragment {

    @Override
    protected Observable<ApiResponse<ArrayList<MatchUser>>> loadUsers() {
        return ApiClient.getApi().getNearbyUsers();
    }
}
