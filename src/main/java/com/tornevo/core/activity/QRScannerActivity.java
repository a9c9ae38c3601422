package com.tornevo.core.activity;

/** The QR code scanner screen; the home screen opens it, its content is not in the project. */
public class QRScannerActivity extends CustomAppCompatActivity {
}
