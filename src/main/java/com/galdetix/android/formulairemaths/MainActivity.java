/*
 * Shows the chapter menu and opens ChapterActivity for the tapped chapter.
 */
package com.galdetix.android.formulairemaths;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	public void chapterPressed(View v)
	{
		Intent i = new Intent(this, ChapterActivity.class);
		// The tapped view's tag must hold a numeric string, such as "2"; otherwise parsing throws.
		i.putExtra("CHAPTER", Integer.parseInt((String) v.getTag()));
		startActivity(i);
	}
}
