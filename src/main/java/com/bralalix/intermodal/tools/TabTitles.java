/*
 * bind adds one equal-width TextView per title into tabs. Each tap calls pager.setCurrentItem, and
 * each page change calls select, which recolours the row by child index.
 */
package com.bralalix.intermodal.tools;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** A row of tab titles over a pager: a tap shows that page, the current page's title is blue. */
public class TabTitles {

    /**
     * tabs must start empty and hold only these titles, since select casts every child to TextView
     * and matches child index to page index.
     */
    public static void bind(final LinearLayout tabs, final ViewPager pager, String... titles) {
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView title = new TextView(tabs.getContext());
            title.setText(titles[i]);
            title.setTextSize(15);
            title.setGravity(Gravity.CENTER);
            // The padding is in pixels and the text size in sp.
            title.setPadding(30, 0, 30, 0);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(tabs, position);
            }
        });
        // Colours the page already shown, for which no onPageSelected comes.
        select(tabs, pager.getCurrentItem());
    }

    private static void select(LinearLayout tabs, int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(Color.parseColor(i == position ? "#2089FE" : "#333333"));
        }
    }
}
