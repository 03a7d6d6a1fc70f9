// Stand-in for ImageSelector: builds a picking request and opens ImageSelectorActivity for it.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    /** Result extras: the chosen file paths, and whether they came from the camera. */
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";
    public static final String KEY_SINGLE = "single";
    public static final String KEY_MAX_COUNT = "max_count";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean single;
        private int maxSelectCount;

        private ImageSelectorBuilder() {
        }

        /** Camera and preview are not offered by this stand-in; the flags are accepted. */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean isSingle) {
            single = isSingle;
            return this;
        }

        /** 0 or less: no limit. */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(KEY_SINGLE, single).putExtra(KEY_MAX_COUNT, maxSelectCount), requestCode);
        }
    }
}
