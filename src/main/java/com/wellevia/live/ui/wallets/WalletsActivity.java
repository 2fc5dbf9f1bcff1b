/*
 * Wallet page that shows the coin balance from ConfigStore's user info in a single TextView and
 * logs the gems source kept by TrackerManager.
 */
package com.wellevia.live.ui.wallets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevia.live.R;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.utils.AppLog;
import com.wellevia.live.utils.TrackerManager;

/**
 * The wallet page: the user's coin balance. Billing is not rebuilt here.
 */
public class WalletsActivity extends AppCompatActivity {

    public static void start(Context context, boolean fromCall) {
        // NEW_TASK lets a context that is not an Activity start the page.
        context.startActivity(new Intent(context, WalletsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        // The coin count is formatted into the wallet_balance string resource as its argument.
        page.setText(getString(R.string.wallet_balance, ConfigStore.getInstance().getUserInfo().getCoin()));
        setContentView(page);
        AppLog.debug("Wallets", "source " + TrackerManager.getInstance().getGemsSource());
    }
}
