/*
 * Serves BaseFragment pages to a pager and takes each page title from getLabel. getItemPosition
 * returns POSITION_NONE, so every notifyDataSetChanged makes the pager rebuild all pages.
 * getItemId uses each fragment's hashCode, so a replaced fragment gets a new id rather than the
 * one cached for that position. setFragments swaps the list and notifies; updateFragments swaps
 * with a null guard but leaves notifying to the caller.
 */
package app.reading.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meldabex.reading.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {

    List<BaseFragment> fragments;

    public FragmentPageAdapter(FragmentManager fm, List<BaseFragment> fms) {
        super(fm);
        this.fragments = fms == null ? new ArrayList<BaseFragment>() : fms;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    public void updateFragments(List<BaseFragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<BaseFragment>() : fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getLabel();
    }
}
