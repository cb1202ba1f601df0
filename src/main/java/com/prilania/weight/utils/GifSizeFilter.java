/*
 * Matisse filter type built from a minimum width, a minimum height and a maximum size.
 */
package com.prilania.weight.utils;

import com.zhihu.matisse.filter.Filter;

public class GifSizeFilter extends Filter {
    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
    }
}
