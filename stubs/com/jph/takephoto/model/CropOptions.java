// Stand-in for TakePhoto's CropOptions (com.jph.takephoto; the library is not served here): the
// aspect a picture is cropped to.
package com.jph.takephoto.model;

public class CropOptions {

    private int aspectX;
    private int aspectY;

    private CropOptions() {
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        /** Whether the library's own crop screen is wanted; here the crop is always done without a screen. */
        public Builder setWithOwnCrop(boolean withOwnCrop) {
            // The flag is dropped here; TakePhoto's builder keeps it.
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
