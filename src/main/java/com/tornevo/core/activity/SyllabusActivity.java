package com.tornevo.core.activity;

/** The syllabus screen; the home screen opens it, its content is not in the project. */
public class SyllabusActivity extends CustomAppCompatActivity {
}
