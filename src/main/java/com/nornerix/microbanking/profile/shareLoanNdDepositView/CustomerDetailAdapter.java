/*
 * Supplies pager pages from a fixed list of fragments, each titled by the entry at the same index
 * in a second list.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The pages of the "My Accounts" tabs; each tab is titled from the list given. */
public class CustomerDetailAdapter extends FragmentPagerAdapter {
    /**
     * Both lists must match in length and order: a title list shorter than the fragment list
     * throws when a tab title is requested.
     */
    private final List<Fragment> fragmentList;
    private final List<String> fragmentListTitle;

    public CustomerDetailAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> fragmentListTitle) {
        // Only the page on screen is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.fragmentListTitle = fragmentListTitle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentListTitle.get(position);
    }
}
