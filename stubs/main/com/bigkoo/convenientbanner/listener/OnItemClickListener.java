package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the unserved ConvenientBanner: a tap on the page at a position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
