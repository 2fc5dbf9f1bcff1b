/*
 * Discover page that fills the shared UserListFragment list from the home/hot endpoint, with
 * loading and refresh inherited from the base class.
 */
package com.wellevia.live.ui.home.discover;

import com.wellevia.live.network.ApiClient;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.MatchUser;

import java.util.ArrayList;

import io.reactivex.Observable;

/** The Hot page: the most popular users first. */
public class HotFragment extends UserListFragment {

    @Override
    protected Observable<ApiResponse<ArrayList<MatchUser>>> loadUsers() {
        return ApiClient.getApi().getHotUsers();
    }
}
