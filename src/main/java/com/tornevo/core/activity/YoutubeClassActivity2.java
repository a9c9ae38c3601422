package com.tornevo.core.activity;

/** The YouTube classes screen; the home screen opens it, its content is not in the project. */
public class YoutubeClassActivity2 extends CustomAppCompatActivity {
}
