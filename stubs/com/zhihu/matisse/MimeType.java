// Plain stand-in for Matisse.
package com.zhihu.matisse;

public class MimeType {
    /**
     * Matisse returns a set of MimeType values here, not a string.
     */
    public static String ofImage() {
        return "image/*";
    }

    public static String ofVideo() {
        return "video/*";
    }
}
