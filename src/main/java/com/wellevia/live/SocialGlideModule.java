package com.wellevia.live;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's annotation processor generate GlideApp for the app.
 */
@GlideModule
public final class SocialGlideModule extends AppGlideModule {
}
