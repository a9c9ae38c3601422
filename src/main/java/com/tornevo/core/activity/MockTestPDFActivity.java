package com.tornevo.core.activity;

/** The mock test PDFs screen; the home screen opens it, its content is not in the project. */
public class MockTestPDFActivity extends CustomAppCompatActivity {
}
