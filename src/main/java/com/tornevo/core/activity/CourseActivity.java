package com.tornevo.core.activity;

/** The courses list screen; the home screen opens it, its content is not in the project. */
public class CourseActivity extends CustomAppCompatActivity {
}
