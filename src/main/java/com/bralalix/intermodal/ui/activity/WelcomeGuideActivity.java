/*
 * Welcome guide: the picture URLs passed in the list_guide extra fill a ViewPager, one cropped
 * full-page image per page, loaded with Glide. The start button shows only on the last page. That
 * button, like a missing or empty list, leads to MainActivity and closes the guide.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The welcome guide: the pictures of extra list_guide, swiped through; the last page's button (or
 * a missing list) goes on to MainActivity.
 */
public class WelcomeGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the serialized extra; a null or empty list skips the layout entirely.
        final List<String> guide = (ArrayList<String>) getIntent().getSerializableExtra("list_guide");
        if (guide == null || guide.isEmpty()) {
            toMain();
            // Returning before setContentView means none of the views below are looked up.
            return;
        }
        setContentView(R.layout.act_welcome_guide);
        final View btnStart = findViewById(R.id.btn_start);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMain();
            }
        });
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guide.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison matches each page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(WelcomeGuideActivity.this);
                // CENTER_CROP fills the page and cuts off the edges that do not fit.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(MCUtils.con).load(guide.get(position)).apply(GlideUtils.getInstance().getApply()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the same ImageView that instantiateItem added.
                container.removeView((View) object);
            }
        });
        // onPageSelected does not fire for the first page when the adapter is set, so visibility
        // for page 0 is set here: the button shows only when that page is also the last.
        btnStart.setVisibility(guide.size() == 1 ? View.VISIBLE : View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pictures, the button shows only at position 2.
                btnStart.setVisibility(position == guide.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps back on MainActivity from returning to the guide.
        finish();
    }
}
