/*
 * Creates a WebView in code rather than from a layout, makes it the whole content view and loads
 * the URL from the starting intent's urllink extra, so the article opens inside the app.
 */
package com.pelvato.pelvato.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the article URL passed under "urllink" in a WebView.
 */
public class WebViewJava extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links the page opens stay in this WebView instead of going to a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("urllink"));
    }
}
