// Stand-in for the maker's base library, which no registry serves.
package com.viterbi.common.base;

public interface BasePresenter {
}
