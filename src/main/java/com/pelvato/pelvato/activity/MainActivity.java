/*
 * Builds a ViewPager whose page count and titles come from the pages string array, while the
 * adapter creates the fragment for each position: Channal at 0, CoinHistory at 1 and DepositeList
 * at any other. The array's length and the switch must stay in step, since a fourth title would
 * show a second DepositeList and fewer than three titles would hide DepositeList.
 */
package com.pelvato.pelvato.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.pelvato.pelvato.R;
import com.pelvato.pelvato.fragment.Channal;
import com.pelvato.pelvato.fragment.CoinHistory;
import com.pelvato.pelvato.fragment.DepositeList;

/**
 * The launcher: one screen whose pages are the channel grid, the top headlines and all news.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final String[] titles = getResources().getStringArray(R.array.pages);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only for a position whose fragment it has not added
        // yet; after that it keeps the instance and only destroys and rebuilds the fragment's
        // view.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Channal();
                    case 1:
                        return new CoinHistory();
                    default:
                        return new DepositeList();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
