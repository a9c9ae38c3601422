package com.tornevo.core.activity;

/** A test series' subjects screen; the home screen opens it, its content is not in the project. */
public class TestSeriesSubjectActivity extends CustomAppCompatActivity {
}
