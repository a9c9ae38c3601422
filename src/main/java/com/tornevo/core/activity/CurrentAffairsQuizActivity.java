package com.tornevo.core.activity;

/** The current affairs quiz screen; the home screen opens it, its content is not in the project. */
public class CurrentAffairsQuizActivity extends CustomAppCompatActivity {
}
