// Plain stand-in for Matisse.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
