package com.tornevo.core.activity;

/** A folder course's detail screen; the home screen opens it, its content is not in the project. */
public class FolderCourseDetailActivity extends CustomAppCompatActivity {
}
