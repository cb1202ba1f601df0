// Stand-in for the maker's base library.
package com.viterbi.common.utils;

public class AppConfigInfo {
    public static String APPLICATION_ID;
}
