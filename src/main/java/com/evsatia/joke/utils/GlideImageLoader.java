package com.evsatia.joke.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * 轮播图加载器
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader.loadImage(context, imageView, path);
    }
}
