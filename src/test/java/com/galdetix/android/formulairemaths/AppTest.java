/*
 * Robolectric tests that check the menu starts ChapterActivity with the tapped chapter number,
 * that a chapter shows one labelled tab per subchapter, and that a game button opens a market
 * page.
 */
package com.galdetix.android.formulairemaths;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * Runs a ChapterActivity through its lifecycle up to resumed, launched with the given intent.
	 */
	private static ChapterActivity chapter(Intent intent)
	{
		return Robolectric.buildActivity(ChapterActivity.class, intent).setup().get();
	}

	@Test
	public void menuOpensTheTappedChapter()
	{
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = menu.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(ChapterActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("CHAPTER", 0));
	}

	@Test
	public void chapterShowsEachSubchapterAsATab()
	{
		ChapterActivity activity = chapter(new Intent().putExtra("CHAPTER", 4));
		for (int i = 0; i < 4; i++)
		{
			TabHost.TabSpec spec = shadowOf(activity.getTabHost()).getSpecByTag("chapter4_" + (i + 1) + "_tab");
			TextView label = shadowOf(spec).getIndicatorAsView().findViewById(R.id.tabs_text);
			// Name strings and view ids are assumed consecutive, so adding i reaches the i-th
			// subchapter.
			assertEquals(activity.getString(R.string.chapter4_1_name + i), label.getText().toString());
			assertEquals(R.id.chapter4_1_view + i, shadowOf(spec).getContentViewId());
		}
		// Without a CHAPTER extra, chapter 1 and its first subchapter are shown.
		assertEquals(R.id.chapter1_1_view, chapter(new Intent()).getTabHost().getCurrentView().getId());
	}

	@Test
	public void funShootButtonOpensTheGameMarketPage()
	{
		ChapterActivity activity = chapter(new Intent().putExtra("CHAPTER", 4));
		((ViewGroup) activity.findViewById(R.id.chapter4_4_view)).getChildAt(3).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.sampledev.android.funshoot", market.getDataString());
		// With activity checking on, an unresolvable intent makes startActivity throw, so the
		// handler must survive a missing market app.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.buttonfunshootpressed(null);
	}
}
