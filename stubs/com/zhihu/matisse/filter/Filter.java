// Plain stand-in for Matisse, which no registry serves.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
