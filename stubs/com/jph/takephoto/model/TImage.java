// Stand-in for TakePhoto's TImage (com.jph.takephoto; the library is not served here): one image that
// was taken or picked, as a file path; Serializable so a list of them travels in an Intent.
package com.jph.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {

    private final String path;

    private TImage(String path) {
        this.path = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getPath() {
        return path;
    }
}
