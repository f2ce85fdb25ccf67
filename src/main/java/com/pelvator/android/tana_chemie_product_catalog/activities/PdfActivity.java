package com.pelvator.android.tana_chemie_product_catalog.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * This activity handles the viewing of the document, in this case the pdf file.
 */
public class PdfActivity extends AppCompatActivity {

    public static final String PDF_PATH_KEY = "pdfPath";

    @BindView(R.id.pdf_view) PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();
        // Without extras nothing is loaded and the PDF view stays empty.
        if (b != null) {
            String pdfPath = b.getString(PDF_PATH_KEY);
            loadPdf(pdfPath);
        }
    }

    /**
     * Loads the pdf file from the given path into the pdf view.
     *
     * @param pdfPath path of the pdf file
     */
    private void loadPdf(String pdfPath) {
        // The extra must be a local file path. If the key is absent, getString returns null and
        // the File constructor throws NullPointerException.
        File pdfFile = new File(pdfPath);
        pdfView.fromFile(pdfFile).load();
    }
}
