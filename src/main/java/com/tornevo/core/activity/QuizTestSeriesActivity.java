package com.tornevo.core.activity;

/** The quiz series screen; the home screen opens it, its content is not in the project. */
public class QuizTestSeriesActivity extends CustomAppCompatActivity {
}
