package com.tornevo.core.activity;

/** The stock tracker screen; the home screen opens it, its content is not in the project. */
public class StockTrackerActivity extends CustomAppCompatActivity {
}
