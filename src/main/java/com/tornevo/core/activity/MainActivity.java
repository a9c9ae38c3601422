package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

/** The start: hosts the home screen in its fragment container. */
public class MainActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
