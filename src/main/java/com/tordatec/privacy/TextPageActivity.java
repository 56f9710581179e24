/*
 * Builds a vertical column in code, with a title at 20sp over a body at 15sp, wraps it in a
 * ScrollView and sets that as the screen. Subclasses supply both strings, and they may add more
 * views to mContent after super.onCreate.
 */
package com.tordatec.privacy;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A page of text under its title, its views built in code.
 */
public abstract class TextPageActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs; views added here appear below the body text.
     */
    public LinearLayout mContent;

    public abstract String pageTitle();

    public abstract String pageText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16dp converted to pixels and truncated: at density 2.75 that is 44.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        mContent = new LinearLayout(this);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(pageTitle());
        title.setTextSize(20);
        mContent.addView(title);
        TextView text = new TextView(this);
        text.setText(pageText());
        text.setTextSize(15);
        mContent.addView(text);
        ScrollView scroll = new ScrollView(this);
        // The column goes inside the ScrollView, so long text scrolls as a whole, title included.
        scroll.addView(mContent);
        setContentView(scroll);
    }
}
