/*
 * Pager adapter with a fixed page count of two and hard-coded tab titles.
 */
package com.torreza.flashalert.torch.light.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * fm must not be null; a null value throws when the adapter is constructed.
 */
class MainViewPagerAdapter(fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!){

    companion object {
        const val NUM_PAGER = 2
    }

    override fun getCount(): Int {
        return NUM_PAGER
    }

    override fun getItem(position: Int): Fragment {
        return Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Any position other than 0 or 1 falls back to the second title.
        return  when(position){
            0->{
                "Flash Alert"
            }
            1->{
                "Flash Light"
            }
            else -> "Flash Light"
        }
    }
}
