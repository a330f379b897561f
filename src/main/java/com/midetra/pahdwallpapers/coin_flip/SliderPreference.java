/*
 * An integer preference shown as a seek bar from 0 to 5 with min and max labels, defaulting to 2.
 * onSetInitialValue sets mValue from the stored value or the default, onBindView then copies
 * mValue onto the bar and listens to it, and each user drag writes the new progress to storage
 * straight away.
 */
package com.midetra.pahdwallpapers.coin_flip;

import android.content.Context;
import android.content.res.Resources;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.midetra.pahdwallpapers.R;

public class SliderPreference extends Preference implements SeekBar.OnSeekBarChangeListener {
	private static final int INITIAL_VALUE = 2;
	private int mValue = INITIAL_VALUE;
	private static final int MAX_SLIDER_VALUE = 5;
	private String mMinText, mMaxText;


	/**
	 * This constructor loads no label strings, so both label fields stay null and onBindView
	 * leaves the labels unset.
	 */
	public SliderPreference(Context context) {
		super(context);
		setWidgetLayoutResource(R.layout.coin_slider);
	}

	public SliderPreference(Context context, AttributeSet attrs) {
		// The three-argument constructor already sets the layout and loads both labels.
		this(context, attrs, android.R.attr.preferenceStyle);
		setWidgetLayoutResource(R.layout.coin_slider);
	}

	public SliderPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Resources res = context.getResources();
		mMinText = res.getString(R.string.min);
		mMaxText = res.getString(R.string.max);
		setWidgetLayoutResource(R.layout.coin_slider);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		if (mMinText != null) {
			((TextView) view.findViewById(R.id.min)).setText(mMinText);
		}
		if (mMaxText != null) {
			((TextView) view.findViewById(R.id.max)).setText(mMaxText);
		}
		SeekBar bar = view.findViewById(R.id.slider);
		bar.setMax(MAX_SLIDER_VALUE);
		bar.setProgress(mValue);
		bar.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
								  boolean fromUser) {
		// Skips changes made in code, such as setProgress in onBindView, so binding the view does
		// not rewrite the stored value.
		if (fromUser) {
			mValue = progress;
			persistInt(mValue);
		}
	}

	@Override
	protected void onSetInitialValue(boolean restore, Object defaultValue) {
		// With no default given, mValue starts at 2; if restoring, it then becomes the stored int,
		// or stays 2 when nothing is stored.
		mValue = defaultValue == null ? INITIAL_VALUE : (Integer) defaultValue;
		if (restore) {
			mValue = getPersistedInt(mValue);
		} else {
			persistInt(mValue);
		}
	}

	/**
	 * Left empty because only progress changes are stored.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
