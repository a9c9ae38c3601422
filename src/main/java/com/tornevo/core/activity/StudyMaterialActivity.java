package com.tornevo.core.activity;

/** The study material screen; the home screen opens it, its content is not in the project. */
public class StudyMaterialActivity extends CustomAppCompatActivity {
}
