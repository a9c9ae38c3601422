package com.tornevo.core.activity;

/** The super test screen; the home screen opens it, its content is not in the project. */
public class SuperTestActivity extends CustomAppCompatActivity {
}
