package com.tornevo.core.activity;

/** The short current affairs bytes screen; the home screen opens it, its content is not in the project. */
public class CurrentAffairsByteActivity extends CustomAppCompatActivity {
}
