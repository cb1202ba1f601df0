// Plain stand-in for Matisse.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public final class Matisse {
    private final Object caller;
    private String mimeType;
    private boolean capture;
    private int maxSelectable;

    private Matisse(Object caller) {
        this.caller = caller;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public Matisse choose(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public Matisse capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * Unlike Matisse, which opens its own gallery activity, this stub sends a system
     * ACTION_GET_CONTENT intent, wrapped in a chooser offering the camera when capture is on.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        if (capture) {
            Intent camera = new Intent(mimeType.startsWith("video") ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent = Intent.createChooser(intent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        if (caller instanceof Fragment) ((Fragment) caller).startActivityForResult(intent, requestCode);
        else ((Activity) caller).startActivityForResult(intent, requestCode);
    }

    /**
     * In this stub these settings are ignored, while Matisse applies them to its picker.
     */
    public Matisse theme(int theme) { return this; }
    public Matisse countable(boolean countable) { return this; }
    public Matisse showSingleMediaType(boolean single) { return this; }
    public Matisse captureStrategy(CaptureStrategy strategy) { return this; }
    public Matisse addFilter(Filter filter) { return this; }
    public Matisse gridExpectedSize(int size) { return this; }
    public Matisse restrictOrientation(int orientation) { return this; }
    public Matisse thumbnailScale(float scale) { return this; }
    public Matisse imageEngine(GlideEngine engine) { return this; }
    public Matisse originalEnable(boolean enable) { return this; }
    public Matisse maxOriginalSize(int size) { return this; }
}
