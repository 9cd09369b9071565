/*
 * Serves ViewPager2 pages from a list of fragments, returning the fragment stored at each
 * position.
 */
package com.brarefen.common.baseUi.baseAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** ViewPager2 pages, one per fragment of the list. */
public class MainPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> list;

    public MainPager2Adapter(Context context, List<Fragment> list) {
        // The context must be a FragmentActivity; any other context fails this cast with
        // ClassCastException.
        super((FragmentActivity) context);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
