// Plain stand-in for Matisse, which no registry serves.
package com.zhihu.matisse;

public class MimeType {
    public static String ofImage() {
        return "image/*";
    }

    public static String ofVideo() {
        return "video/*";
    }
}
