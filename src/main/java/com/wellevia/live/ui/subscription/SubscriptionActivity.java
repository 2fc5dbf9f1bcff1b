/*
 * Subscription page that shows only its title text. Both start methods post a string event on
 * EventBus and then open the page in a new task. The overload with an entry first stores that
 * entry in ConfigStore. onCreate logs the VIP source kept by TrackerManager.
 */
package com.wellevia.live.ui.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevia.live.R;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.utils.AppLog;
import com.wellevia.live.utils.TrackerManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The VIP subscription page. Billing is not rebuilt here, so the page only shows its offer.
 */
public class SubscriptionActivity extends AppCompatActivity {

    public static void start(Context context) {
        // The event is posted before the activity starts, so subscribers hear of it even if the
        // launch fails.
        EventBus.getDefault().post("EVENT_SHOW_SUBSCRIPTION");
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // page.
        context.startActivity(new Intent(context, SubscriptionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void start(Context context, int entry) {
        // The entry is stored before start runs, so it is already in place when the page opens.
        ConfigStore.getInstance().setVipEntry(entry);
        start(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setText(R.string.subscription_title);
        setContentView(page);
        AppLog.debug("Subscription", "source " + TrackerManager.getInstance().getVipSource());
    }
}
