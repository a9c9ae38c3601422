package com.tornevo.core.activity;

/** The short videos screen; the home screen opens it, its content is not in the project. */
public class ShortsActivity extends CustomAppCompatActivity {
}
