package com.tornevo.core.activity;

/** The linked courses screen; the home screen opens it, its content is not in the project. */
public class LinkedCourseActivity extends CustomAppCompatActivity {
}
