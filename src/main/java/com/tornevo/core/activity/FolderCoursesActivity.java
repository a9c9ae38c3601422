package com.tornevo.core.activity;

/** The folder courses list screen; the home screen opens it, its content is not in the project. */
public class FolderCoursesActivity extends CustomAppCompatActivity {
}
