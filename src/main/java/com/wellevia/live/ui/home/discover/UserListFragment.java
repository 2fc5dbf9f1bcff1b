/*
 * Base for the Discover list pages. Subclasses supply only the request in loadUsers. The list
 * loads when the views are set up and again on each pull-to-refresh. The request runs on the io
 * scheduler and the answer arrives on the main thread. A successful answer replaces the adapter's
 * list, and a failed one keeps the old list. Either way the refresh spinner stops.
 */
package com.wellevia.live.ui.home.discover;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevia.live.R;
import com.wellevia.live.base.BaseBindingFragment;
import com.wellevia.live.databinding.RefreshListBinding;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.MatchUser;
import com.wellevia.live.utils.DeviceUtils;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A page listing the users the API server answers; pull to refresh reloads them.
 */
public abstract class UserListFragment extends BaseBindingFragment<RefreshListBinding> {

    /**
     * Created with the fragment, so the loaded list survives while the fragment object lives.
     */
    private final UserAdapter adapter = new UserAdapter();

    /**
     * Called again on each reload, so each refresh sends a new request.
     */
    protected abstract Observable<ApiResponse<ArrayList<MatchUser>>> loadUsers();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    protected void initViews(View view) {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::reload);
        // The first load starts as soon as the views exist, without waiting for a pull.
        reload();
    }

    private void reload() {
        // The spinner is shown here for the first load too, not only when the user pulls.
        binding.refreshLayout.setRefreshing(true);
        loadUsers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // An answer whose code is not 0 leaves the current rows in place.
            if (response.isSuccess()) {
                // The new list replaces the old one wholesale, and notifyDataSetChanged redraws
                // every row.
                adapter.users = response.getData();
                adapter.notifyDataSetChanged();
            }
            // The spinner stops on both paths: after an answer here, and after an error in the
            // handler below.
            binding.refreshLayout.setRefreshing(false);
        }, e -> binding.refreshLayout.setRefreshing(false));
    }

    static class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts empty, so the count is 0 before the first answer.
         */
        private ArrayList<MatchUser> users = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code, with no layout file.
            TextView row = new TextView(parent.getContext());
            // For example, at density 2.0, 16 dp becomes 32 px on each side.
            int padding = DeviceUtils.dpToPx(16);
            row.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MatchUser user = users.get(position);
            ((TextView) holder.itemView).setText(user.getNickname() + " \u00b7 " + user.getCountry());
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
