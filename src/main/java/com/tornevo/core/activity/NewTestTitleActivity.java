package com.tornevo.core.activity;

/** A test series' tests screen; the home screen opens it, its content is not in the project. */
public class NewTestTitleActivity extends CustomAppCompatActivity {
}
