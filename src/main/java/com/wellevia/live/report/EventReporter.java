/*
 * Sends each event name as a form field in an asynchronous OkHttp POST to the report URL from
 * ConfigStore. A single shared client handles every request. Failures are only logged, and nothing
 * is retried or queued.
 */
package com.wellevia.live.report;

import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.utils.AppLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts named events to the report URL.
 */
public class EventReporter {

    private static final EventReporter INSTANCE = new EventReporter();

    private final OkHttpClient client = new OkHttpClient();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event) {
        // The URL is read from ConfigStore on each call, so a changed report URL applies to the
        // next event.
        Request request = new Request.Builder().url(ConfigStore.getInstance().getReportUrl())
                .post(new FormBody.Builder().add("event", event).build()).build();
        // The call is enqueued, so report returns at once and the callbacks run on OkHttp's
        // threads.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The event is dropped after this log line.
                AppLog.debug("EventReporter", event + " not reported: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read, but closing the response frees its connection for reuse.
                response.close();
            }
        });
    }
}
