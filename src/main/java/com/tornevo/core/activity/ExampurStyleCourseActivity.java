package com.tornevo.core.activity;

/** The paid courses screen in its alternative card style; the home screen opens it, its content is not in the project. */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity {
}
