package com.tornevo.core.activity;

/** A folder's courses, grouped by category; the home screen opens it, its content is not in the project. */
public class CategorizedFolderLevelCoursesActivity extends CustomAppCompatActivity {
}
