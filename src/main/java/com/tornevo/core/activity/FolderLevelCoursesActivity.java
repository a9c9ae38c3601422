package com.tornevo.core.activity;

/** A folder's courses, level by level; the home screen opens it, its content is not in the project. */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity {
}
