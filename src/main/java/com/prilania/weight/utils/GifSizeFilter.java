package com.prilania.weight.utils;

import com.zhihu.matisse.filter.Filter;

// Only Matisse's own gallery filters; the system picker standing in for it does not.
public class GifSizeFilter extends Filter {
    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
    }
}
