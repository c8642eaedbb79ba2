// Stand-in for TakePhoto's TResult (com.jph.takephoto; the library is not served here): the images
// one take or pick produced.
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        // A null list becomes an empty one here; TakePhoto's TResult keeps the null.
        return new TResult(images == null ? new ArrayList<TImage>() : images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
