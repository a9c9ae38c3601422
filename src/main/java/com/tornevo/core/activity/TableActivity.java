package com.tornevo.core.activity;

/** The timetable screen; the home screen opens it, its content is not in the project. */
public class TableActivity extends CustomAppCompatActivity {
}
