package com.tornevo.core.activity;

/** The current affairs screen; the home screen opens it, its content is not in the project. */
public class CurrentAffairsActivity extends CustomAppCompatActivity {
}
