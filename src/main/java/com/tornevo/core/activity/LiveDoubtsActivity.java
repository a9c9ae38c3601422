package com.tornevo.core.activity;

/** The live doubts screen; the home screen opens it, its content is not in the project. */
public class LiveDoubtsActivity extends CustomAppCompatActivity {
}
