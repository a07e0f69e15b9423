package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.ui.fragment.HomeVideoTJFragment;

/**
 * A liked video (extras page, selected_pos, list_data) in the video player, which moves on
 * through the rest and keeps paging the liked list.
 */
public class VideoDZDetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fragment_holder);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText("我赞过的视频");
        if (savedInstanceState == null) {
            HomeVideoTJFragment fragment = new HomeVideoTJFragment();
            fragment.setArguments(getIntent().getExtras());
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).commit();
        }
    }
}
