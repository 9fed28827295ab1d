// Stand-in for the com.youth.banner 1.4 library: the banner's click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
