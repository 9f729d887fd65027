package com.selrania.yunketang.ui;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseActivity;
import com.selrania.yunketang.ui.login.LoginActivity;

/**
 * An in-app web page: the extras webTitle and webUrl. Started with pat 0 (the no-session page,
 * the only screen left), leaving it opens the login screen.
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("webTitle"));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    public void finish() {
        if (getIntent().getIntExtra("pat", -1) == 0) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        super.finish();
    }
}
