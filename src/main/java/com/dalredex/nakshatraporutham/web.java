/*
 * Shows a page from the app's bundled assets in a full-screen WebView, with JavaScript on; the
 * intent's "EXTRA" string supplies the page name and query.
 */
package com.dalredex.nakshatraporutham;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class web extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("EXTRA"));
    }
}
