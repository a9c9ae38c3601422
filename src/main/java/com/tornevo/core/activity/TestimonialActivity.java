package com.tornevo.core.activity;

/** The testimonials screen; the home screen opens it, its content is not in the project. */
public class TestimonialActivity extends CustomAppCompatActivity {
}
