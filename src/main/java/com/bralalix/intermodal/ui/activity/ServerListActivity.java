/*
 * Shows HomeServerFragment on its own screen inside the shared fragment-holder layout, with a back
 * button and a fixed title.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.ui.fragment.HomeServerFragment;

/** The home page's 新服: the opening-servers tabs on a screen of their own. */
public class ServerListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fragment_holder);
        BarUtils.setStatusBarLightMode(this);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText("开服表");
        // After recreation the fragment manager restores the fragment by itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            HomeServerFragment fragment = new HomeServerFragment();
            // Outside a pager nothing else sets this hint, so it is set to true by hand before the
            // fragment is added.
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).commit();
        }
    }
}
