package com.tornevo.core.activity;

/** The paid courses screen, grouped by category; the home screen opens it, its content is not in the project. */
public class CategorizedCourseActivity extends CustomAppCompatActivity {
}
