// Plain stand-in for the maker's ad and statistics SDK.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB4 = "tab4";
}
