package com.prilania.weight.utils;

import com.zhihu.matisse.filter.Filter;

/** Matisse's own gallery applies it; the system picker that stands in for Matisse does not. */
public class GifSizeFilter extends Filter {
    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
    }
}
