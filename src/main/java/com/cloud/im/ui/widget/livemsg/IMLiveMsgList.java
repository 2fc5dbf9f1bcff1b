/*
 * RecyclerView that installs a vertical LinearLayoutManager in its constructor, replacing any
 * layout manager named in XML; it sets no adapter itself.
 */
package com.cloud.im.ui.widget.livemsg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The live room's message list.
 */
public class IMLiveMsgList extends RecyclerView {

    public IMLiveMsgList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
