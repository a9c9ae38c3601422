package com.tornevo.core.activity;

/** The daily quiz screen; the home screen opens it, its content is not in the project. */
public class DailyQuizActivity extends CustomAppCompatActivity {
}
