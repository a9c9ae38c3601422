package com.tornevo.core.activity;

/** The audio lessons screen; the home screen opens it, its content is not in the project. */
public class AudioActivity extends CustomAppCompatActivity {
}
