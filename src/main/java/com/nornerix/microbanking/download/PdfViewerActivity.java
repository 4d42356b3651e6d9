package com.nornerix.microbanking.download;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.microbanking.R;

/** Opens with its title; started with the downloaded file's path under {@link #filePath}. */
public class PdfViewerActivity extends AppCompatActivity {
    /**
     * Callers must put the path under this exact key.
     */
    public static final String filePath = "filePath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set after setContentView, because findViewById only searches the current
        // content view.
        setContentView(R.layout.layout_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("PDF Viewer");
    }
}
