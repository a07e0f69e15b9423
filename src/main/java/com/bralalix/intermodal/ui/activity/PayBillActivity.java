/*
 * Activity that only performs the base class creation step; no layout or views are set.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;

import com.bralalix.intermodal.base.BaseActivity;

public class PayBillActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
