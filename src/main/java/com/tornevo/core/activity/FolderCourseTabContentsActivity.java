package com.tornevo.core.activity;

/** A folder course's contents, in tabs; the home screen opens it, its content is not in the project. */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {
}
