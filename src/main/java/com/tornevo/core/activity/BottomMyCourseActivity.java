package com.tornevo.core.activity;

/** The user's purchased courses screen; the home screen opens it, its content is not in the project. */
public class BottomMyCourseActivity extends CustomAppCompatActivity {
}
