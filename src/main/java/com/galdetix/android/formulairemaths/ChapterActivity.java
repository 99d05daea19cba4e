/*
 * Shows one chapter as tabs. The chapter number from the launching intent picks a layout and a
 * subchapter count. Each tab's tag, label string and content view are then looked up by name from
 * a shared "chapterN_" prefix. A separate click handler opens a store details page.
 */
package com.galdetix.android.formulairemaths;

import android.app.TabActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

public class ChapterActivity extends TabActivity
{
	private int mChapterNumber;
	private String mChapterName;
	private int mNbSubchapters;
	private TabHost mTabHost;
	private Resources mResources;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	

		mChapterNumber = getIntent().getIntExtra("CHAPTER",1);
		// Prefix for every per-subchapter resource name; chapter 4 gives "chapter4_", so its
		// second tab reads "chapter4_2_name" and shows "chapter4_2_view".
		mChapterName = "chapter" + mChapterNumber + "_";
		// A chapter number outside 1–4 leaves the count at its default 0, so the loop adds no
		// tabs.
		switch (mChapterNumber)
		{
			case 1: mNbSubchapters = 2; break;
			case 2: mNbSubchapters = 2; break;
			case 3: mNbSubchapters = 2; break;
			case 4: mNbSubchapters = 4; break;
		}

		// Note here the tab handling is 100% not fool-proof since no errors are being raised or managed
		mResources = getResources();
		// The layout must be named "chapterN" and contain every "_view" id the tabs reference
		// below.
		setContentView(mResources.getIdentifier("chapter" + mChapterNumber, "layout", getPackageName()));

		mTabHost = getTabHost();
		mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);

		TabHost.TabSpec tabSpec;
		for (int i=0; i < mNbSubchapters; i++)
		{
			tabSpec = mTabHost.newTabSpec(mChapterName+(i+1)+"_tab")
					.setIndicator(createTabView(mTabHost.getContext(),
						getString(mResources.getIdentifier(mChapterName+(i+1)+"_name", "string", getPackageName()))))
					.setContent(mResources.getIdentifier(mChapterName+(i+1)+"_view", "id", getPackageName()));
			
			mTabHost.addTab(tabSpec);
		}
		mTabHost.setCurrentTab(0);
	}
	
    private static View createTabView(final Context context, final String text) 
    {
        // Inflated with no parent; the tab widget attaches it when the tab is added.
        View view = LayoutInflater.from(context).inflate(R.layout.tabs, null);
        TextView tv = view.findViewById(R.id.tabs_text);
        tv.setText(text);
        return view;
    }

    /**
     * Click callback taking the pressed view; opens a market details URI, and the empty catch
     * leaves nothing happening when no installed app handles that URI.
     */
    public void buttonfunshootpressed(View v)
    {
    	Intent i = new Intent(Intent.ACTION_VIEW);
    	i.setData(Uri.parse("market://details?id=com.sampledev.android.funshoot"));
		try
		{
			startActivity(i);
		}
		catch (ActivityNotFoundException e) {}
	}	
}
