package com.tornevo.core.activity;

/** The user's own zone screen; the home screen opens it, its content is not in the project. */
public class ZoneActivity extends CustomAppCompatActivity {
}
