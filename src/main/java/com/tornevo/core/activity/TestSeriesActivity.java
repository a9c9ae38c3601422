package com.tornevo.core.activity;

/** The test series list screen; the home screen opens it, its content is not in the project. */
public class TestSeriesActivity extends CustomAppCompatActivity {
}
