// Stand-in for the maker's base library, which no registry serves.
package com.viterbi.common.utils;

public class AppConfigInfo {
    public static String APPLICATION_ID;
}
