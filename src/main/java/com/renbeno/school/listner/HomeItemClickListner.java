/*
 * Callbacks for taps on a home item and on a recent entry.
 */
package com.renbeno.school.listner;

import com.renbeno.school.home.HomeModel;
import com.renbeno.school.home.RecentModel;

public interface HomeItemClickListner {

    void onItemClickListner(HomeModel homeModel);
    void onRecentClick(RecentModel recentModel);


}
