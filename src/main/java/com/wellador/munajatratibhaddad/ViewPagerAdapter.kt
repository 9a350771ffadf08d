package com.wellador.munajatratibhaddad

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

/**
 * Serves the given fragments to a ViewPager, in the order they were added.
 */
class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val mFragmentList = mutableListOf<Fragment>()

    fun addData(fragments: List<Fragment>) {
        mFragmentList.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getCount(): Int = mFragmentList.size
}
