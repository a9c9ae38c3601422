package com.tornevo.core.activity;

/** The screen to explore a folder course; the home screen opens it, its content is not in the project. */
public class FolderCourseExploreActivity extends CustomAppCompatActivity {
}
