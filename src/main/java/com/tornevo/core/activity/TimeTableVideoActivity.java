package com.tornevo.core.activity;

/** The timetable of video classes; the home screen opens it, its content is not in the project. */
public class TimeTableVideoActivity extends CustomAppCompatActivity {
}
