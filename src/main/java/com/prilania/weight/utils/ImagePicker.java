package com.prilania.weight.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.viterbi.common.utils.AppConfigInfo;
import com.prilania.weight.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * Thin wrappers around Matisse. Results arrive in the caller's onActivityResult under the given
 * request code.
 */
public class ImagePicker {
    public static void getImagesPath(Activity act,  int maxCount, boolean isTake) {
        // Images only. The original-size toggle is off and the photo capture option follows
        // isTake. Capture needs a FileProvider declared with authority APPLICATION_ID +
        // ".fileprovider". 5 * Filter.K * Filter.K is 5 MiB (K = 1024) for GifSizeFilter.
        Matisse.from(act)
                //choose: use of MIME types
                .choose(MimeType.ofImage())
                //theme: set style
                .theme(R.style.image_picker)
                //countable: show selection order numbers
                .countable(true)
                //capture: set is need photo
                .capture(isTake)
                .showSingleMediaType(true)
                //captureStrategy: set file provider authority
                .captureStrategy(new CaptureStrategy(true, AppConfigInfo.APPLICATION_ID + ".fileprovider"))
                //maxSelectable: set max select count
                .maxSelectable(maxCount)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(act.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                //imageEngine: set imageEngine with Glide
                .imageEngine(new GlideEngine())
                //originalEnable: set full photo
                .originalEnable(false)
                .maxOriginalSize(10)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Shared by both image overloads, so the caller checks 23 in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Fragment variant. The result goes to the fragment's onActivityResult. Unlike the Activity
     * overload, it enables originalEnable and leaves out showSingleMediaType.
     */
    public static void getImagesPath(Fragment fragment, int maxCount, boolean isTake) {
        Matisse.from(fragment)
                //choose: use of MIME types
                .choose(MimeType.ofImage())
                //theme: set style
                .theme(R.style.image_picker)
                //countable: show selection order numbers
                .countable(true)
                //capture: set is need photo
                .capture(isTake)
                //captureStrategy: set file provider authority
                .captureStrategy(new CaptureStrategy(true, AppConfigInfo.APPLICATION_ID + ".fileprovider"))
                //maxSelectable: set max select count
                .maxSelectable(maxCount)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                //imageEngine: set imageEngine with Glide
                .imageEngine(new GlideEngine())
                //originalEnable: set full photo
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    public static final int REQUEST_CODE_CHOOSE_46 = 46;

    /**
     * Video picker. The caller chooses the request code, so several pickers on one screen can tell
     * their results apart.
     */
    public static void getVideoPath(Activity act, int maxCount, boolean isTake, int requestCode) {
        Matisse.from(act)
                //choose: use of MIME types
                .choose(MimeType.ofVideo())
                //theme: set style
                .theme(R.style.image_picker)
                //countable: show selection order numbers
                .countable(true)
                //capture: set is need photo
                .capture(isTake)
                .showSingleMediaType(true)
                //captureStrategy: set file provider authority
                .captureStrategy(new CaptureStrategy(true, AppConfigInfo.APPLICATION_ID + ".fileprovider"))
                //maxSelectable: set max select count
                .maxSelectable(maxCount)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(act.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                //imageEngine: set imageEngine with Glide
                .imageEngine(new GlideEngine())
                //originalEnable: set full photo
                .originalEnable(false)
                .maxOriginalSize(10)
                .forResult(requestCode);
    }

    public static final int REQUEST_CODE_CHOOSE_25 = 25;
    public static final int REQUEST_CODE_CHOOSE_26 = 26;
    public static final int REQUEST_CODE_CHOOSE_27 = 27;
}
