package com.tornevo.core.activity;

/** The live tests screen; the home screen opens it, its content is not in the project. */
public class LiveTestTileActivity extends CustomAppCompatActivity {
}
