package com.tornevo.core.activity;

/** The free folder courses screen; the home screen opens it, its content is not in the project. */
public class FolderFreeCourseActivity extends CustomAppCompatActivity {
}
