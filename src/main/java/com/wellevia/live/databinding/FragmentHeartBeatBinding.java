/*
 * Abstract binding for the heart-beat page whose constructor takes the whole array filled by
 * mapBindings rather than one argument per view. It casts slots 1 to 13 to the field types and
 * leaves slot 0, the root, to the subclass. The array must therefore follow the subclass's id
 * table exactly. A slot of the wrong type throws ClassCastException, and an array shorter than 14
 * throws ArrayIndexOutOfBoundsException.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.wellevia.live.widget.HeartbeatCardView;
import com.wellevia.live.widget.tiger.TigerView;

/**
 * Binding for the heart-beat page: cover or camera preview, slot, three cards with their call
 * buttons, the heart count and the start button.
 */
public abstract class FragmentHeartBeatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final View previewView;
    @NonNull
    public final SVGAImageView svgaLive;
    @NonNull
    public final TextView tvHeartGirls;
    @NonNull
    public final TigerView tigerView;
    @NonNull
    public final HeartbeatCardView cardFirst;
    @NonNull
    public final HeartbeatCardView cardSecond;
    @NonNull
    public final HeartbeatCardView cardThird;
    @NonNull
    public final ImageView ivCallFirst;
    @NonNull
    public final ImageView ivCallSecond;
    @NonNull
    public final ImageView ivCallThird;
    @NonNull
    public final View flipHint;
    @NonNull
    public final TextView tvStart;

    /**
     * Here the contract is slot numbers rather than parameter order; for example, tiger_view must
     * be slot 5 to land in tigerView.
     */
    protected FragmentHeartBeatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Object[] views) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = (ImageView) views[1];
        // Stored as a plain View, so callers cast it to the preview type they expect.
        this.previewView = (View) views[2];
        this.svgaLive = (SVGAImageView) views[3];
        this.tvHeartGirls = (TextView) views[4];
        this.tigerView = (TigerView) views[5];
        this.cardFirst = (HeartbeatCardView) views[6];
        this.cardSecond = (HeartbeatCardView) views[7];
        this.cardThird = (HeartbeatCardView) views[8];
        this.ivCallFirst = (ImageView) views[9];
        this.ivCallSecond = (ImageView) views[10];
        this.ivCallThird = (ImageView) views[11];
        this.flipHint = (View) views[12];
        this.tvStart = (TextView) views[13];
    }
}
