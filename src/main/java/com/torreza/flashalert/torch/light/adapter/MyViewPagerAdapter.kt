/*
 * Feeds a three-page intro pager, with one IntroduceFragment per page.
 */
package com.torreza.flashalert.torch.light.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torreza.flashalert.torch.light.view.fragment.IntroduceFragment

class MyViewPagerAdapter(fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!){

    companion object {
        const val NUM_PAGER = 3
    }

    override fun getCount(): Int {
        return NUM_PAGER
    }

    /**
     * Receives positions 0 to 2. FragmentPagerAdapter calls this only when that page's fragment is
     * not already held by the manager.
     */
    override fun getItem(position: Int): IntroduceFragment {
        return IntroduceFragment.newInstance(position)
    }

}
