/*
 * Activity that only runs the base class creation step and sets no layout or views of its own.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;

import com.bralalix.intermodal.base.BaseActivity;

public class PayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
